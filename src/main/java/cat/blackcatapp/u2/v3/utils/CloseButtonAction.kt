/*
 * Hands the fixed label "關閉視窗" to the caller's callback, then dismisses the dialog.
 */
package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog

internal class CloseButtonAction(
    private val block: (String) -> Unit,
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() {
        block("關閉視窗")
        dialog.dismiss()
    }
}
