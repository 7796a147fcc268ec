/*
 * Single-method callback contract that passes one NovelDto to its implementer through
 * onHomeMultiSelectItem.
 */
package cat.blackcatapp.u2.v3.view.home.adapter;

import cat.blackcatapp.u2.data.remote.dto.NovelDto;

public interface onHomeMultiItemListener {

    void onHomeMultiSelectItem(NovelDto dto);
}
