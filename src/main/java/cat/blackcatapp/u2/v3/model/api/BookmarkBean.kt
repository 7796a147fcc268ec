package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

/**
 * 书签Bean
 */
data class BookmarkBean(
    @SerializedName("data")
    val `data`: List<BookmarkData>
) : CommonBean()
