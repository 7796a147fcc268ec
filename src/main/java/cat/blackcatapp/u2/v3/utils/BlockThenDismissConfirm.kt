package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog
import ec.ActionCallback

internal class BlockThenDismissConfirm(
    private val block: ActionCallback,
    private val dialog: AlertDialog
) : ActionCallback {

    override fun invoke() {
        // The dialog closes only after the block returns without throwing.
        block.invoke()
        dialog.dismiss()
    }

}
