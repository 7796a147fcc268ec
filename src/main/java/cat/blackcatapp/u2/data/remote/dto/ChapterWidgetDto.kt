/*
 * Gson shape of one chapter widget entry: a show flag, text, icon and url strings, a nested
 * StoreData, and the ok and cancel texts.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ChapterWidgetDto(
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
