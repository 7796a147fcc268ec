/*
 * Flattens the home DTO into one HomeData per section, giving an empty name when name is missing
 * and -1 when viewType is missing.
 */
package cat.blackcatapp.u2.data.mapper

import cat.blackcatapp.u2.data.remote.dto.HomeDto
import cat.blackcatapp.u2.domain.model.HomeData

fun HomeDto.toHomeDataList(): List<HomeData> {
    return this.homeDataDto.map {
        HomeData(
            type = it.type,
            name = it.name ?: "",
            viewtype = it.viewType ?: -1,
            items = it.items
        )
    }
}
