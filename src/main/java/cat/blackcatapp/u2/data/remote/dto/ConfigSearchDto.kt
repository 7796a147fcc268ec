/*
 * Holds one search group's text and its options; both are var, so they can be changed after
 * parsing.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ConfigSearchDto(
    @SerializedName("text")
    var text: String,
    @SerializedName("options")
    var options: List<ConfigSearchInsideDto>,
)
