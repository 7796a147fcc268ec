/*
 * Pairs a NovelEntity with a mutable selection flag that starts false.
 */
package cat.blackcatapp.u2.v3.model

import cat.blackcatapp.u2.data.local.NovelEntity

data class BookshelfData(
    val novelEntity: NovelEntity,
    var isSelected: Boolean = false
)
