/*
 * Holds one hashtag with its id and a list view type.
 */
package cat.blackcatapp.u2.v3.model

data class HashtagMultiData(
    val viewType: Int,
    val hashtag: String,
    val id: String
)
