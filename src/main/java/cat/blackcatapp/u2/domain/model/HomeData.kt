/*
 * Groups a list of NovelDto items under a type, a name and an integer view type.
 */
package cat.blackcatapp.u2.domain.model

import cat.blackcatapp.u2.data.remote.dto.NovelDto

data class HomeData(
    val type: String,
    val name: String,
    val viewtype: Int,
    val items: List<NovelDto>
)
