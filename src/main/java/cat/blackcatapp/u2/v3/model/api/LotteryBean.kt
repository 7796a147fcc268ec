/*
 * Wraps one novel, read from the response's "data" key, as a NovelEntity.
 */
package cat.blackcatapp.u2.v3.model.api

import cat.blackcatapp.u2.data.local.NovelEntity
import com.google.gson.annotations.SerializedName

data class LotteryBean(
    @SerializedName("data")
    val data: NovelEntity
): CommonBean()
