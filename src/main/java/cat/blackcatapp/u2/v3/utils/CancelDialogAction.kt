/*
 * A callback that cancels the dialog, which also fires its cancel listener, unlike dismiss.
 */
package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog

internal class CancelDialogAction(
    private val dialog: AlertDialog
) : () -> Unit {

    override fun invoke() {
        dialog.cancel()
    }

}
