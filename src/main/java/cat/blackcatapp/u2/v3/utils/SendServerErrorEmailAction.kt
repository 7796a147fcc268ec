/*
 * Hands a fixed server-error message to sendEmail, then dismisses the dialog.
 */
package cat.blackcatapp.u2.v3.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

internal class SendServerErrorEmailAction(
    private val context: Context,
    private val dialog: AlertDialog
) : () -> Unit {

    override fun invoke() {
        sendEmail(context, "伺服器無法連線")
        // If sendEmail throws, this line is skipped and the dialog stays open.
        dialog.dismiss()
    }

}
