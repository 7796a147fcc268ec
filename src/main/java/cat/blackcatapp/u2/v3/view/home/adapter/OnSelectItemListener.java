/*
 * Single-method callback contract that hands one NovelDto to its implementer through onSelectItem.
 */
package cat.blackcatapp.u2.v3.view.home.adapter;

import cat.blackcatapp.u2.data.remote.dto.NovelDto;

public interface OnSelectItemListener {

    void onSelectItem(NovelDto dto);
}
