package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog
import ec.ActionCallback

internal class BlockThenDismissSecondary(
    private val block: ActionCallback,
    private val dialog: AlertDialog
) : ActionCallback {

    override fun invoke() {
        // The block runs before dismissal; if it throws, the dialog remains.
        block.invoke()
        dialog.dismiss()
    }

}
