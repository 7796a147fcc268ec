package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog

/**
 * Calls the block, then dismisses the dialog, in that fixed order every time.
 */
internal class RunAndDismissAction(
    private val block: () -> Unit,
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() {
        block()
        dialog.dismiss()
    }
}
