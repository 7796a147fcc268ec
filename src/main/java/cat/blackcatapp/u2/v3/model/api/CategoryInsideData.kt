package cat.blackcatapp.u2.v3.model.api

import a9.c_2

/**
 * Shared by categories and rank; converting to SearchInsideData keeps only slug and text.
 */
data class CategoryInsideData(
    @c_2("slug")
    val slug: String,
    @c_2("text")
    val text: String,
    @c_2("icon")
    val icon: String,
    @c_2("types")
    val types: List<String>)
