/*
 * Holds a text colour and a background as plain strings read from JSON; nothing here parses or
 * checks their format.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class HexData(
    @SerializedName("textColor")
    val textColor: String,
    @SerializedName("background")
    val background: String

)
