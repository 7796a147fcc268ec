/*
 * Runs the caller's block first, then dismisses the dialog, so a throwing block leaves it open.
 */
package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog

internal class ConfirmThenDismissAction(
    private val block: () -> Unit,
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() {
        block()
        dialog.dismiss()
    }
}
