/*
 * Describes one category read from JSON: slug and text strings, a list of types, and an icon, the
 * only property typed nullable.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CategoryInsideDto(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("types")
    val types: List<String>,
)
