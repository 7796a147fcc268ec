/*
 * Collects the texts of selected report items and emails them with the title and author, or shows
 * a toast if none are selected.
 */
package cat.blackcatapp.u2.v3.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import cat.blackcatapp.u2.v3.view.adapter.ReportAdapter

internal class SendDetailReportEmailAction(
    private val reportAdapter: ReportAdapter,
    private val context: Context,
    private val title: String,
    private val author: String,
    private val dialog: AlertDialog
) : () -> Unit {

    override fun invoke() {
        val selectedItems: List<String> =
            reportAdapter.items.filter { it.isSelected }.map { it.text }

        // An empty selection sends nothing and keeps the dialog open, so the user can pick options
        // and retry.
        if (selectedItems.isEmpty()) {
            context.showToast("請先選取選項！")
        } else {
            // The list is joined through its toString, so selected texts X and Y appear in the
            // text as [X, Y].
            sendEmail(
                context,
                "書名：" + title +
                        "\n 作者：" + author +
                        "\n\n 回報內容：\n " + selectedItems
            )
            // Selections are cleared only after a send, never on the empty path.
            reportAdapter.items.forEach { it.isSelected = false }
            dialog.dismiss()
        }
    }

}
