/*
 * A callback that only dismisses the given dialog, so no cancel listener fires.
 */
package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog

internal class DismissDialogQuaternary(
    private val dialog: AlertDialog
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }

}
