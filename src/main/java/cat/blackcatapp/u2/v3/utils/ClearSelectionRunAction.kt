/*
 * Unselects every report item, runs the caller's block, then dismisses the dialog, so the block
 * sees all items unselected while the dialog is still shown.
 */
package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog
import cat.blackcatapp.u2.v3.view.adapter.ReportAdapter

internal class ClearSelectionRunAction(
    private val reportAdapter: ReportAdapter,
    private val block: () -> Unit,
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() {
        reportAdapter.items.forEach { it.isSelected = false }
        block()
        dialog.dismiss()
    }
}
