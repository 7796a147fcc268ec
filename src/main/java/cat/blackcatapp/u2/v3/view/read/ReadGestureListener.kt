/*
 * Maps single taps on the reading list to reader actions, in priority order. A tap on no child is
 * ignored, and an open action panel is closed. Speaking TTS shows the listen panel. A center tap
 * saves last-read and opens the panel, and a side tap pages forward or back around halfWidth.
 * Every path returns true, so the tap is always consumed.
 */
package cat.blackcatapp.u2.v3.view.read

import android.graphics.RectF
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import cat.blackcatapp.u2.v3.utils.hideSystemUI
import cat.blackcatapp.u2.v3.utils.showToast

/**
 * 閱讀功能視圖手勢操作
 */
class ReadGestureListener(
    private val fragment: ReadFragment,
    private val centerRect: RectF,
    private val halfWidth: Int
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {

        val childView = fragment.mViewBinding.rvRead.findChildViewUnder(e.x, e.y)
            ?: run {
                Log.d("ReadFragment", "onSingleTapUp: childView null")
                return true
            }

        // Closing the panel comes before every later branch, so this tap never pages or starts
        // reading.
        if (fragment.isShowViewReadAction) {
            hideSystemUI(fragment.requireActivity())
            fragment.hideViewReadAction()
            return true
        }

        if (fragment.textToSpeechHelper.isSpeaking()) {
            fragment.showViewReadActionListen()
            return true
        }

        when (centerRect.contains(e.x, e.y)) {
            true -> {
                fragment.run {
                    fragment.getCurVisibleData()?.apply {
                        mViewModel.saveLastRead(fragment.novelId, this)
                    }
                    fragment.showViewReadAction()
                }
            }

            false -> {
                // The test is strictly greater: with halfWidth 540, x=540 pages back and x=541
                // pages forward.
                val isNext = (e.x > halfWidth)
                when {
                    isNext -> {
                        // The target is the tapped child's adapter position plus one, for example
                        // 5 to 6.
                        fragment.mViewBinding.rvRead.smoothScrollToPosition(
                            fragment.mViewBinding.rvRead.getChildAdapterPosition(childView) + 1
                        )
                    }

                    !isNext -> {
                        fragment.run {
                            getCurVisibleData()?.apply {
                                // At adapter position 0 with no preChapterId, only the
                                // first-chapter toast is shown and the method returns.
                                if ((preChapterId.isNullOrEmpty())
                                    && (mViewBinding.rvRead.getChildAdapterPosition(childView) - 1 < 0)
                                ) {
                                    requireContext().showToast("已經是第一章囉！")
                                    return true
                                }
                            }
                        }
                        // This guard keeps the target at zero or above, so position 0 with a
                        // preChapterId scrolls nowhere here.
                        if (fragment.mViewBinding.rvRead.getChildAdapterPosition(childView) - 1 >= 0) {
                            fragment.mViewBinding.rvRead.smoothScrollToPosition(
                                fragment.mViewBinding.rvRead.getChildAdapterPosition(childView) - 1
                            )
                        }
                    }
                }
            }
        }
        return true
    }
}
