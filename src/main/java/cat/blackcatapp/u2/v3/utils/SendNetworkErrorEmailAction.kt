/*
 * Passes the network-dialog title string resource as the text to sendEmail, and dismisses no
 * dialog.
 */
package cat.blackcatapp.u2.v3.utils

import android.content.Context
import cat.blackcatapp.u2.R

internal class SendNetworkErrorEmailAction(
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        sendEmail(context, context.getString(R.string.dialog_network_title))
    }

}
