package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog

/**
 * Block first, dismissal second, so dialog state is intact while the block runs.
 */
internal class RunThenCloseAction(
    private val block: () -> Unit,
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() {
        block()
        dialog.dismiss()
    }
}
