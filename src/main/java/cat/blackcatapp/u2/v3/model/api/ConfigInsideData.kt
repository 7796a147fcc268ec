package cat.blackcatapp.u2.v3.model.api

import a9.c_2

/**
 * isSelected has no key, defaults to false and can change after construction.
 */
data class ConfigInsideData (
    @c_2("type")
    val type: String,
    @c_2("text")
    val text: String,
    var isSelected: Boolean = false
)
