/*
 * Tags a name with a viewType, a nullable replaceable NovelEntity and a NovelDto list.
 */
package cat.blackcatapp.u2.v3.model

import cat.blackcatapp.u2.data.local.NovelEntity
import cat.blackcatapp.u2.data.remote.dto.NovelDto

data class DetailSummaryMultiData(
    val viewType: Int,
    val name: String,
    var novelEntity: NovelEntity?,
    val novelEntityList: List<NovelDto>
)
