package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog
import ec.ActionCallback

/**
 * Dismisses without firing the dialog's cancel listener, unlike CancelDialogAction.
 */
internal class DismissDialogPrimary(
    private val dialog: AlertDialog
) : ActionCallback {

    override fun invoke() {
        dialog.dismiss()
    }

}
