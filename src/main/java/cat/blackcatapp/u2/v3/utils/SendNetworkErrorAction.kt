/*
 * Sends an email whose body is the fixed text "網路錯誤", then dismisses the dialog.
 */
package cat.blackcatapp.u2.v3.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

internal class SendNetworkErrorAction(
    private val context: Context,
    private val dialog: AlertDialog,
) : () -> Unit {
    override fun invoke() {
        sendEmail(context, "網路錯誤")
        dialog.dismiss()
    }
}
