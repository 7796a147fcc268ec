/*
 * Click action for the previous chapter. It shows a toast when there is no previous chapter. It
 * starts loading it when it is not yet loaded. Otherwise it scrolls back to that chapter's first
 * page.
 */
package cat.blackcatapp.u2.v3.view.read

import cat.blackcatapp.u2.v3.model.LoadStatus
import cat.blackcatapp.u2.v3.utils.showToast

internal class PreviousChapterClick(private val readFragment: ReadFragment) : () -> Unit {
    override fun invoke() {
        readFragment.getCurVisibleData()?.let { data ->
            when {
                data.preChapterId.isNullOrEmpty() -> readFragment.requireContext().showToast("已經是第一章囉！")
                !readFragment.mViewModel.checkChapterIdLoaded(data.preChapterId) -> {
                    readFragment.requireContext().showToast("正在加載中～ 請稍後再試！")
                    readFragment.mViewModel.fetchNovelContent(readFragment.novelId, data.preChapterId, data.chapterNumber - 1, -1, LoadStatus.PREVIOUS)
                }
                else -> {
                    val start = readFragment.getCurVisiblePosition()

                    // Steps back over the pages before the current one plus the whole previous
                    // chapter: on page 3 with 7 pages counted for the previous chapter, offset is
                    // 2 + 7 = 9.
                    val offset = (data.curPagePosition - 1) + readFragment.mViewModel.getCurChapterCount(data.preChapterId)

                    readFragment.linearLayoutManager.scrollToPositionWithOffset(start - offset, 0)
                    readFragment.mViewBinding.rvRead.scrollToPosition(start - offset)
                }
            }
        }
    }
}
