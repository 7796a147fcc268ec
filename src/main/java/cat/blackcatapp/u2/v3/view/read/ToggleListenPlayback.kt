/*
 * Toggles TTS reading, with isListenPlay choosing the branch. Stopping re-enables both voice
 * buttons, clears isListenPlay, sets isScroll, pauses speech and shows the play icon. Starting
 * does the reverse: it disables the voice buttons, aligns the list and speaks the visible
 * spiltContent.
 */
package cat.blackcatapp.u2.v3.view.read

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import cat.blackcatapp.u2.R

/**
 * 開始/繼續 朗讀 - 停止 朗讀
 */
class ToggleListenPlayback(
    private val fragment: ReadFragment,
    private val view: AppCompatImageView
) : () -> Unit {
    override fun invoke() {
        when (fragment.mViewModel.isListenPlay.get()) {
            true -> {
                fragment.mViewBinding.viewReadAction.tvSexFemale.isEnabled = true
                fragment.mViewBinding.viewReadAction.tvSexMale.isEnabled = true
                fragment.mViewModel.isListenPlay.set(false)
                fragment.mViewModel.isScroll.set(true)
                fragment.textToSpeechHelper.pause()
                view.background = ContextCompat.getDrawable(
                    fragment.requireContext(), R.drawable.ic_read_listen_play
                )
            }

            false -> {
                fragment.mViewBinding.viewReadAction.tvSexFemale.isEnabled = false
                fragment.mViewBinding.viewReadAction.tvSexMale.isEnabled = false

                // Scrolls to the visible position so the list rests on that item before speech
                // starts.
                fragment.mViewBinding.rvRead.scrollToPosition(fragment.getCurVisiblePosition())
                fragment.mViewModel.isListenPlay.set(true)
                fragment.mViewModel.isScroll.set(false)
                // With no visible data, the literal 錯誤 is spoken and the utterance id becomes
                // "null:null".
                fragment.textToSpeechHelper.speak(
                    fragment.getCurVisibleData()?.spiltContent ?: "錯誤",
                    "${fragment.getCurVisibleData()?.chapterId}:${fragment.getCurVisibleData()?.curPagePosition}"
                )
                view.background = ContextCompat.getDrawable(
                    fragment.requireContext(), R.drawable.ic_read_listen_pause
                )
            }
        }
    }
}
