/*
 * Room entity storing one search keyword per row, keyed by a generated id.
 */
package cat.blackcatapp.u2.v3.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchKey(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val keyWord: String
)
