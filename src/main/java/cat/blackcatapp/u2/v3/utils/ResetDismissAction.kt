package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog

/**
 * When invoked it just dismisses the dialog handed in at creation.
 */
internal class ResetDismissAction(
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}
