/*
 * Dismisses the stored dialog when called, doing nothing else at all.
 */
package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog

internal class DismissOnlyAction(
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}
