/*
 * Gson model for one type and text option, with a mutable isSelected flag that defaults to false.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class ConfigInsideData (
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String,
    var isSelected: Boolean = false
)
