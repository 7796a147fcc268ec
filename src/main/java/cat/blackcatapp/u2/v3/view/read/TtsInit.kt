package cat.blackcatapp.u2.v3.view.read

import cat.blackcatapp.u2.v3.utils.permissionDialog
import cat.blackcatapp.u2.v3.utils.showToast

/**
 * tts 初始化 - 獲取音頻錄製權限
 */
class TtsInit(private val fragment: ReadFragment) : () -> Unit {

    override fun invoke() {
        if (fragment.textToSpeechHelper.hasPermission()) {

            // The engine reports ready later, in onInit, so a ready engine is kept and only one
            // that is not ready is created again. If it is not ready yet, the user is told to
            // retry and the panel is closed.
            if (!fragment.textToSpeechHelper.isInitialized) fragment.textToSpeechHelper.init()

            if (fragment.textToSpeechHelper.isInitialized) {

                fragment.requireContext().showToast("初始化成功!")

                // Sets the stored play flag from the helper's actual speaking state.
                fragment.mViewModel.isListenPlay.set(fragment.textToSpeechHelper.isSpeaking())

                fragment.showViewReadActionListen()

            } else {
                fragment.requireContext().showToast("尚未初始化成功,請稍後再試!")
                fragment.hideViewReadAction()
            }
        } else {
            // Without the permission nothing is initialized, and the dialog leads to the
            // permission request.
            permissionDialog(fragment.requireContext(), RecordAudioPermission(fragment))
        }
    }
}
