/*
 * Checks the nickname typed into the bound input field and passes it on only when it is 2 to 10
 * characters long. Any other length shows a toast and returns early, leaving the dialog open for
 * another try.
 */
package cat.blackcatapp.u2.v3.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.binding.EditTextBinding

internal class NicknameConfirmAction(
    private val binding: EditTextBinding,
    private val context: Context,
    private val dialog: AlertDialog,
    private val block: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val input = binding.input.text.toString()
        if (input.isEmpty()) {
            context.showToast("暱稱不能空白唷！")
            return
        }
        // For example, "a" has length 1 and stops here, "ab" passes both checks, and an
        // 11-character entry stops at the next check.
        if (input.length < 2) {
            context.showToast("暱稱必須介於2~10個字")
            return
        }
        if (input.length > 10) {
            context.showToast("暱稱必須介於2~10個字")
            return
        }
        // The dialog is dismissed before the callback runs, so the callback executes with the
        // dialog already closed.
        dialog.dismiss()
        block(input)
    }
}
