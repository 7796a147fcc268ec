/*
 * Turns the ticked report items into an email about one comment and sends it, then clears the
 * ticks and closes the dialog. With nothing ticked it only shows a toast and keeps the dialog
 * open.
 */
package cat.blackcatapp.u2.v3.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import cat.blackcatapp.u2.v3.model.api.CommentInsideData
import cat.blackcatapp.u2.v3.view.adapter.ReportAdapter

internal class SendCommentReportAction(
    private val reportAdapter: ReportAdapter,
    private val context: Context,
    private val title: String,
    private val comment: CommentInsideData,
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() {
        // Keeps only the text of ticked items, in adapter order.
        val selectedItems =
            reportAdapter.items
                .filter { it.isSelected }
                .map { it.text }
        if (selectedItems.isEmpty()) {
            context.showToast("請先選取選項！")
        } else {
            // The list is embedded through its toString, so picks A and B read "[A, B]".
            val text =
                "書名：$title" +
                    "\n 評論標題：${comment.nickname}" +
                    "\n 評論內容：${comment.message}" +
                    "\n\n 回報內容：\n $selectedItems"
            sendEmail(context, text)
            reportAdapter.items.forEach { it.isSelected = false }
            dialog.dismiss()
        }
    }
}
