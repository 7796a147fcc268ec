/*
 * Wraps split page lists in sealed states for loaded, current, next, previous and error results.
 */
package cat.blackcatapp.u2.v3.model

sealed class ReadSpiltPages(
    val data: List<ReadSpiltData>,
    val msg: String? = null,
) {
    class Loaded : ReadSpiltPages(data = mutableListOf())
    class Current(data: List<ReadSpiltData>) : ReadSpiltPages(data = data)
    class Next(data: List<ReadSpiltData>) : ReadSpiltPages(data = data)
    class Prev(data: List<ReadSpiltData>) : ReadSpiltPages(data = data)
    /**
     * Error carries only its message, and its data list is always empty.
     */
    class Error(msg: String) : ReadSpiltPages(data = mutableListOf(), msg = msg)
}
