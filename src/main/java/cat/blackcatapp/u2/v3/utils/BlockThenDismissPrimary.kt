package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog
import ec.ActionCallback

internal class BlockThenDismissPrimary(
    private val block: ActionCallback,
    private val dialog: AlertDialog
) : ActionCallback {

    override fun invoke() {
        // The block runs first; if it throws, the dialog stays open.
        block.invoke()
        dialog.dismiss()
    }

}
