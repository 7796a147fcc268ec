/*
 * Gson model for one chapter widget entry. It holds a show flag, display text, icon, url, nested
 * StoreData, and the ok and cancel button labels.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class ChapterWidgetData(
    @SerializedName("show")
    val show: Boolean,
    @SerializedName("text")
    val text: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("store")
    val store: StoreData,
    @SerializedName("ok")
    val ok: String,
    @SerializedName("cancel")
    val cancel: String
)
