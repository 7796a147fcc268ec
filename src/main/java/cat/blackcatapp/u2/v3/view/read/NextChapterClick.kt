/*
 * Click action for the next chapter. It shows a toast when there is no next chapter. It requests
 * loading and asks the user to retry when that chapter is not loaded yet. Otherwise it scrolls the
 * list past the current chapter's remaining pages.
 */
package cat.blackcatapp.u2.v3.view.read

import cat.blackcatapp.u2.v3.model.LoadStatus
import cat.blackcatapp.u2.v3.utils.showToast

internal class NextChapterClick(private val readFragment: ReadFragment) : () -> Unit {
    override fun invoke() {
        readFragment.getCurVisibleData()?.let { data ->
            when {
                data.nextChapterId.isNullOrEmpty() -> readFragment.requireContext().showToast("已經是最後一章囉！")
                !readFragment.mViewModel.checkChapterIdLoaded(data.nextChapterId) -> {
                    readFragment.mViewModel.fetchNovelContent(readFragment.novelId, data.nextChapterId, data.chapterNumber + 1, -1, LoadStatus.NEXT)
                    readFragment.requireContext().showToast("正在加載中～ 請稍後再試！")
                }
                else -> {
                    val start = readFragment.getCurVisiblePosition()
                    // Distance from the visible page to the row after the chapter's last page:
                    // with 10 pages counted for the chapter and the reader on page 3, offset is 10
                    // - 2 = 8, so the target is start + 8.
                    val offset = readFragment.mViewModel.getCurChapterCount(data.chapterId) - (data.curPagePosition - 1)
                    val localPos: Int = start + offset

                    readFragment.linearLayoutManager.scrollToPositionWithOffset(localPos, 0)
                    readFragment.mViewBinding.rvRead.scrollToPosition(localPos)
                }
            }
        }
    }
}
