/*
 * Deselects every item in the report adapter, then dismisses the dialog, so no selection stays in
 * the adapter's items.
 */
package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog
import cat.blackcatapp.u2.v3.view.adapter.ReportAdapter

internal class ClearSelectionDismissAction2(
    private val reportAdapter: ReportAdapter,
    private val dialog: AlertDialog
) : () -> Unit {

    override fun invoke() {
        reportAdapter.items.forEach { it.isSelected = false }
        dialog.dismiss()
    }

}
