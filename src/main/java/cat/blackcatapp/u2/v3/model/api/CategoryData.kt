package cat.blackcatapp.u2.v3.model.api

import cat.blackcatapp.u2.data.local.NovelEntity
import com.google.gson.annotations.SerializedName

/**
 * 关于内部小说列表数据的Bean类
 */
data class CategoryData(
    @SerializedName("items")
    val items: List<NovelEntity>
) : CommonInsideBean()
