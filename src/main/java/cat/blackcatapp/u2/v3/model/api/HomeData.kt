package cat.blackcatapp.u2.v3.model.api

import cat.blackcatapp.u2.data.local.NovelEntity
import w9.c_2

/**
 * Omitted constructor arguments default to an empty name, viewtype 3, and no items.
 */
data class HomeData(
    @c_2("type")
    val type: String,
    @c_2("name")
    val name: String? = "",
    @c_2("viewtype")
    val viewtype: Int? = 3,
    @c_2("items")
    val items: List<NovelEntity> = emptyList()
)
