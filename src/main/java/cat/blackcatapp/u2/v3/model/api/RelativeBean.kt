package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

// 相关小说
data class RelativeBean (
    @SerializedName("data")
    val relativeData: RelativeData
): CommonBean()
