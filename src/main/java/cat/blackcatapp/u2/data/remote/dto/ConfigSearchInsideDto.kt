/*
 * One search option: a fixed slug and a text that stays mutable.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ConfigSearchInsideDto(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("text")
    var text: String,
)
