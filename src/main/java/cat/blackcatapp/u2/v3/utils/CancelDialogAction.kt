package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog
import ec.ActionCallback

internal class CancelDialogAction(
    private val dialog: AlertDialog
) : ActionCallback {

    override fun invoke() {
        // cancel() fires any cancel listener and then dismisses the dialog.
        dialog.cancel()
    }

}
