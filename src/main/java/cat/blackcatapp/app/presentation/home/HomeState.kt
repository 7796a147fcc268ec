/*
 * Holds the immutable state the home screen renders: the novel list, last-read record,
 * announcement, lottery pick, loading flag and error text.
 */
package cat.blackcatapp.app.presentation.home

import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.domain.model.LastReadData
import cat.blackcatapp.u2.v3.model.AnnounceState

/**
 * The defaults describe the first frame: nothing is loaded yet, isLoading is true and there is no
 * error.
 */
data class HomeState(
    val items: List<NovelDto> = emptyList(),
    val lastRead: LastReadData? = null,
    val announceState: AnnounceState? = null,
    val lotteryData: NovelDto? = null,
    val isLoading: Boolean = true,
    val errorMessage: String? = null
)
