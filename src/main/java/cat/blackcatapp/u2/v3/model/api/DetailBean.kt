package cat.blackcatapp.u2.v3.model.api

import w9.SerializedName

/**
 * 书籍详细信息Bean
 */
data class DetailBean(
    @SerializedName("data")
    val `data`: DetailData
) : CommonBean()
