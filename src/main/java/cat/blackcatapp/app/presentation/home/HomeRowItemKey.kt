/*
 * Maps a lazy-row index to the key computed for the novel at that index.
 */
package cat.blackcatapp.app.presentation.home

import cat.blackcatapp.u2.data.remote.dto.NovelDto

internal class HomeRowItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<NovelDto>
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
