package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

/**
 * 书籍详细信息Bean
 */
data class DetailBean(
    @SerializedName("data")
    val `data`: DetailData
) : CommonBean()
