/*
 * Wraps a block and a dialog as a callback that runs the block first.
 */
package cat.blackcatapp.u2.v3.utils

import androidx.appcompat.app.AlertDialog

internal class BlockThenDismissPrimary(
    private val block: () -> Unit,
    private val dialog: AlertDialog
) : () -> Unit {

    override fun invoke() {
        // If the block throws, dismiss is never reached and the dialog stays open.
        block.invoke()
        dialog.dismiss()
    }

}
