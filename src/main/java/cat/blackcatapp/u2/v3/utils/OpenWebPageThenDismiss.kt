/*
 * Opens the data's URL through openWebPage, then dismisses the dialog.
 */
package cat.blackcatapp.u2.v3.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import cat.blackcatapp.u2.domain.model.InitInsideData

internal class OpenWebPageThenDismiss(
    private val context: Context,
    private val data: InitInsideData,
    private val dialog: AlertDialog
) : () -> Unit {

    override fun invoke() {
        // The page opens first; the dialog closes only if openWebPage returns normally.
        openWebPage(context, data.url)
        dialog.dismiss()
    }

}
