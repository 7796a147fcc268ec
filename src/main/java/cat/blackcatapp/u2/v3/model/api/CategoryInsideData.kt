/*
 * Gson model for one category entry, with its slug, display text, icon and list of type strings.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class CategoryInsideData(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("types")
    val types: List<String>)
