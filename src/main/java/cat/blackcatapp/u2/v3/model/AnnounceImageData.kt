/*
 * Name and URL of an announcement image, with an id that defaults to 0.
 */
package cat.blackcatapp.u2.v3.model

import androidx.room.PrimaryKey

data class AnnounceImageData(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var name: String,
    var url: String,
)
