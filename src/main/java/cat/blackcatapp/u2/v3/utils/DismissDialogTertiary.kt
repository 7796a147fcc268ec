package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog
import ec.ActionCallback

/**
 * Dismiss only; use CancelDialogAction when cancel listeners must run.
 */
internal class DismissDialogTertiary(
    private val dialog: AlertDialog
) : ActionCallback {

    override fun invoke() {
        dialog.dismiss()
    }

}
