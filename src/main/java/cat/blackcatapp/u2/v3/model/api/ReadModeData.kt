/*
 * Gson model nesting a HexData color pair under the JSON key hex.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class ReadModeData(
    @SerializedName("hex")val hex:HexData
)
