package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog

/**
 * Executes the caller's block and afterwards closes the dialog; exceptions skip the dismissal.
 */
internal class RunAndCloseAction(
    private val block: () -> Unit,
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() {
        block()
        dialog.dismiss()
    }
}
