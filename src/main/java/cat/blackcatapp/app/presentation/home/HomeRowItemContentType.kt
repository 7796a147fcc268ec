/*
 * Maps a lazy-row index to the content type of the novel at that index.
 */
package cat.blackcatapp.app.presentation.home

import cat.blackcatapp.u2.data.remote.dto.NovelDto

internal class HomeRowItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<NovelDto>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
