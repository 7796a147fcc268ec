/*
 * Keeps reader state in step with the visible page. When scrolling stops with position 0 visible,
 * it fetches the previous chapter, but skips it if the chapter is already known to pageInfo or the
 * view model. On each change of visible position it updates the shared curPosition and
 * curChapterId refs and speaks the page while listening. It also saves last-read on a chapter
 * change and refreshes the header. The Ref holders belong to the caller, so their values outlive
 * single callbacks.
 */
package cat.blackcatapp.u2.v3.view.read

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import cat.blackcatapp.u2.v3.model.LoadStatus
import kotlin.jvm.internal.Ref

/**
 * 閱讀功能視圖監聽器
 * 1. 監聽畫面變更
 * 2. 更新頂部
 * 3. 新增/載入上一章
 */
class ReadScrollListener(
    private val curPosition: Ref.IntRef,
    private val fragment: ReadFragment,
    private val curChapterId: Ref.ObjectRef<String?>
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 第一個項目在視圖中可見 且 滾動停止(滾動完成)
        if (fragment.getCurVisiblePosition() == 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {

            fragment.getCurVisibleData()?.apply {
                // 當前章節的 preChapterId 為空
                if (preChapterId.isNullOrEmpty()) {
                    Log.d("ReadFragment", "onScrollStateChanged: preChapterId isNullOrEmpty")
                    return
                }

                // 已經加載過此 preChapterId 章節
                if (fragment.pageInfo.loadedPreChapterId == preChapterId) {
                    Log.d("ReadFragment", "onScrollStateChanged: loadedPreChapterId == preChapterId")
                    return
                }

                // 檢查是否已經加載過此 preChapterId 章節
                if (fragment.mViewModel.checkChapterIdLoaded(preChapterId)) {
                    Log.d("ReadFragment", "onScrollStateChanged: 已加載過")
                    return
                }

                // prePage runs before the fetch, because the fetch passes
                // pageInfo.loadedPreChapterId rather than preChapterId itself.
                fragment.pageInfo.prePage(preChapterId)

                // Asks for the visible chapter number minus one, tagged LoadStatus.PREVIOUS; for
                // example, chapter 12 requests 11.
                fragment.mViewModel.fetchNovelContent(
                    fragment.novelId,
                    fragment.pageInfo.loadedPreChapterId,
                    fragment.getCurVisibleData()!!.chapterNumber - 1,
                    -1,
                    LoadStatus.PREVIOUS
                )
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Work happens only when the visible position changed, so repeated onScrolled calls within
        // one page do nothing.
        if (curPosition.element != fragment.getCurVisiblePosition()) {

            curPosition.element = fragment.getCurVisiblePosition()

            fragment.getCurVisibleData()?.apply {

                // 播放中：viewType 101 的頁面直接跳至下一頁，否則朗讀當前頁內容
                if (fragment.mViewModel.isListenPlay.get()) {
                    // While listening, a viewType 101 page is skipped by scrolling one position
                    // ahead. The return also skips speech, the chapter check and the header
                    // update.
                    if (viewType == 101) {
                        fragment.mViewBinding.rvRead.scrollToPosition(fragment.getCurVisiblePosition() + 1)
                        return
                    }
                    // The utterance id joins chapterId and curPagePosition with a colon, for
                    // example "c7:3".
                    fragment.textToSpeechHelper.speak(
                        spiltContent,
                        "${fragment.getCurVisibleData()?.chapterId}:${fragment.getCurVisibleData()?.curPagePosition}"
                    )
                }

                // A new chapter resets the paragraph index to -1 and saves last-read; within one
                // chapter only the header changes.
                if (curChapterId.element != chapterId) {
                    curChapterId.element = chapterId

                    fragment.mViewModel.setCurChapterParagraphIndex(-1)
                    fragment.mViewModel.saveLastRead(fragment.novelId, this)
                }
                fragment.changedHeader(this)
            }
        }
    }
}
