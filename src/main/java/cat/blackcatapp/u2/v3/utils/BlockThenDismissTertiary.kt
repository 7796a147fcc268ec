package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog
import ec.ActionCallback

internal class BlockThenDismissTertiary(
    private val block: ActionCallback,
    private val dialog: AlertDialog
) : ActionCallback {

    override fun invoke() {
        // Dismissal waits for the block; an exception skips it entirely.
        block.invoke()
        dialog.dismiss()
    }

}
