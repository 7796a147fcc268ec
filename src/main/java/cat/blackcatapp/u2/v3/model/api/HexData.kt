/*
 * Gson model pairing a text color string with a background string.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class HexData(
    @SerializedName("textColor") val textColor:String,
    @SerializedName("background") val background:String
)
