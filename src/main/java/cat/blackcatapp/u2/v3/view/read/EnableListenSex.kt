/*
 * Sets the TTS voice to true, but only when the helper is not speaking. In that case the fragment
 * is updated first with changedListenSex(true), then the helper with setSex(true); while speaking,
 * only a toast appears.
 */
package cat.blackcatapp.u2.v3.view.read

import cat.blackcatapp.u2.v3.utils.showToast

/**
 * 切換tts音色(true)，播放中不可調整
 */
class EnableListenSex(private val fragment: ReadFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.textToSpeechHelper.isSpeaking()) {
            fragment.requireContext().showToast(
                "播放中！ 請暫停後再調整"
            )
        } else {
            fragment.changedListenSex(true)
            fragment.textToSpeechHelper.setSex(true)
        }
    }

}
