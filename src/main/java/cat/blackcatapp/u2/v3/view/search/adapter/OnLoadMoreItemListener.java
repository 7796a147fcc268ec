/*
 * Callback with one method, onLoadMoreSelectItem, that receives a NovelDto.
 */
package cat.blackcatapp.u2.v3.view.search.adapter;

import cat.blackcatapp.u2.data.remote.dto.NovelDto;

public interface OnLoadMoreItemListener {

    public void onLoadMoreSelectItem (NovelDto item);
}
