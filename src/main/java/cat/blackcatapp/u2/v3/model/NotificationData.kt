/*
 * One notification entry that Gson fills by the annotated JSON names.
 */
package cat.blackcatapp.u2.v3.model

import com.google.gson.annotations.SerializedName

data class NotificationData(
    @SerializedName("novelId")
    val novelId: String,
    @SerializedName("author")
    val author: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    var isSelected: Boolean = false
)
