/*
 * Clears the selected flag on every report item in the adapter, then dismisses the dialog it was
 * built with.
 */
package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog
import cat.blackcatapp.u2.v3.view.adapter.ReportAdapter

internal class ClearSelectionDismissAction(
    private val reportAdapter: ReportAdapter,
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() {
        reportAdapter.items.forEach { it.isSelected = false }
        dialog.dismiss()
    }
}
