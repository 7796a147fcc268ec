/*
 * Row data for a multi-type list; isMode defaults to false.
 */
package cat.blackcatapp.u2.v3.model

data class MyMultiItemData(
    val viewType: Int,
    var text: String,
    var tip: String,
    var isMode: Boolean = false
)
