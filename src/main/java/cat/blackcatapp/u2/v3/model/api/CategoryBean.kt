package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

/**
 * 关于小说分类的Bean类
 */
data class CategoryBean(
    @SerializedName("data")
    val `data`: CategoryData
) : CommonBean()
