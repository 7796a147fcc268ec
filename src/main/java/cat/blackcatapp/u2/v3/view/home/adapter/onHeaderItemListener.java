/*
 * Callback contract with two hooks, one receiving a NovelDto and the other a String tag.
 */
package cat.blackcatapp.u2.v3.view.home.adapter;

import cat.blackcatapp.u2.data.remote.dto.NovelDto;

public interface onHeaderItemListener {

    void onBannerItem(NovelDto dto);

    void onSecondNavItem(String tag);
}
