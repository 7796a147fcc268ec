package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

/**
 * @Description 上次阅读实体
 */
data class LastReadBean(
    @SerializedName("data")
    val data: LastReadData
) : CommonBean()
