/*
 * Invoking it only dismisses the dialog passed in at construction.
 */
package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog

internal class CancelDismissAction(
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}
