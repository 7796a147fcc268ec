package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

// 小说阅读详情
data class ReadBean(
    @SerializedName("data")
    val data: ReadData
) : CommonBean()
