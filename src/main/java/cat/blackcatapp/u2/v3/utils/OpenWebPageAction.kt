/*
 * Opens the URL held in the given InitInsideData through openWebPage, touching no dialog.
 */
package cat.blackcatapp.u2.v3.utils

import android.content.Context
import cat.blackcatapp.u2.domain.model.InitInsideData

internal class OpenWebPageAction(
    private val context: Context,
    private val data: InitInsideData
) : () -> Unit {

    override fun invoke() {
        // data.url is read on each call, not when the action is built.
        openWebPage(context, data.url)
    }

}
