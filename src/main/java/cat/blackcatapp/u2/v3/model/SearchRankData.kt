/*
 * Pairs a key and view type with a list of novels, which is empty by default.
 */
package cat.blackcatapp.u2.v3.model

import cat.blackcatapp.u2.data.remote.dto.NovelDto

data class SearchRankData(
    val key:String,
    val viewType:Int,
    val items:List<NovelDto> = listOf(),
)
