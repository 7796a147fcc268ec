package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog

/**
 * Invokes the supplied block, then dismisses the dialog; a throwing block leaves it open.
 */
internal class RunThenDismissAction(
    private val block: () -> Unit,
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() {
        block()
        dialog.dismiss()
    }
}
