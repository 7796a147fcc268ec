package cat.blackcatapp.u2.v3.model.api

import cat.blackcatapp.u2.data.local.NewestChapter
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import w9.c_2

/**
 * Each inner list of volumes holds one volume's chapters, in received order.
 */
data class DetailData(
    @c_2("novel")
    val novelEntity: NovelDto,
    @c_2("volumes")
    val volumes: List<List<NewestChapter>>
)
