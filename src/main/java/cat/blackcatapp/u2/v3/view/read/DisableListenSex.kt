/*
 * Sets the TTS voice to false. While the helper is speaking, it only shows a toast. Otherwise it
 * calls changedListenSex(false) on the fragment, then setSex(false) on the helper.
 */
package cat.blackcatapp.u2.v3.view.read

import cat.blackcatapp.u2.v3.utils.showToast

/**
 * 切換tts音色(false)，播放中不可調整
 */
class DisableListenSex(private val fragment: ReadFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.textToSpeechHelper.isSpeaking()) {
            fragment.requireContext().showToast(
                "播放中！ 請暫停後再調整"
            )
        } else {
            fragment.changedListenSex(false)
            fragment.textToSpeechHelper.setSex(false)
        }
    }
}
