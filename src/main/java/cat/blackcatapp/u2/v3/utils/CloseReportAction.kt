/*
 * Calling it dismisses the held dialog and has no other effect.
 */
package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog

internal class CloseReportAction(
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}
