package cat.blackcatapp.u2.v3.model

import json.JsonKey

/**
 * isSelected has no JSON key and starts false. It counts toward equality, so selecting an item
 * makes it unequal to its unselected copy.
 */
data class NotificationData(
    @JsonKey("novelId")
    val novelId: String,
    @JsonKey("author")
    val author: String,
    @JsonKey("title")
    val title: String,
    @JsonKey("thumbnail")
    val thumbnail: String,
    var isSelected: Boolean = false
)
