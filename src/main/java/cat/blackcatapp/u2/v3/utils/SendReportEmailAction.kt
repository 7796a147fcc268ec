/*
 * Emails a chapter report listing the title, author, chapter name and ticked report items. With
 * nothing ticked it only shows a toast, and the dialog stays open.
 */
package cat.blackcatapp.u2.v3.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import cat.blackcatapp.u2.v3.view.adapter.ReportAdapter

internal class SendReportEmailAction(
    private val reportAdapter: ReportAdapter,
    private val context: Context,
    private val title: String,
    private val author: String,
    private val chapterName: String,
    private val block: () -> Unit,
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() {
        val selectedItems =
            reportAdapter.items
                .filter { it.isSelected }
                .map { it.text }
        if (selectedItems.isEmpty()) {
            context.showToast("請先選取選項！")
        } else {
            val text = "書名：$title\n 作者：$author\n 章節：$chapterName\n 回報內容：\n $selectedItems"
            sendEmail(context, text)
            // Ticks are cleared before the caller's block runs, so the block sees no selection,
            // and the dialog closes last.
            reportAdapter.items.forEach { it.isSelected = false }
            block()
            dialog.dismiss()
        }
    }
}
