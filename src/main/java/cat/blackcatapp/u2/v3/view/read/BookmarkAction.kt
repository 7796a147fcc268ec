/*
 * Receives the dialog's text. Unless that text is the literal 關閉視窗, it adds a bookmark for the
 * visible data, labelled with the text. No bookmark is added when no data is visible, and system
 * UI is hidden in every case.
 */
package cat.blackcatapp.u2.v3.view.read

import cat.blackcatapp.u2.v3.utils.hideSystemUI

/**
 * 儲存書簽按鈕功能
 */
class BookmarkAction(private val fragment: ReadFragment) : (String) -> Unit {
    override fun invoke(input: String) {
        if (input != "關閉視窗") {
            fragment.run {
                getCurVisibleData()?.apply {
                    mViewModel.addBookmark(fragment.novelId, this, input)
                }
            }
        }
        hideSystemUI(fragment.requireActivity())
    }

}
