/*
 * Passes whatever text is in the bound input field to the callback, unchecked and possibly empty,
 * then dismisses the dialog.
 */
package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog
import app.binding.FormEditBinding

internal class TextConfirmAction(
    private val block: (String) -> Unit,
    private val binding: FormEditBinding,
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() {
        block(binding.input.text.toString())
        dialog.dismiss()
    }
}
