/*
 * Invoking it does nothing but dismiss the dialog it holds.
 */
package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog

internal class CloseOnlyAction(
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}
