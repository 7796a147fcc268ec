/*
 * Gson response wrapper that holds the ad settings under the JSON "data" key.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class AdsBean(
    @SerializedName("data")
    val data: AdsData,
) : CommonBean()
