/*
 * Wraps the single nested hex JSON object, parsed into HexData.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ReadModeData(
    @SerializedName("hex")
    val hex: HexData,
)
