/*
 * Room table of saved search keywords, one row per keyword.
 */
package cat.blackcatapp.u2.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique name index makes inserting a duplicate keyword a constraint conflict.
 */
@Entity(tableName = "search_keyword", indices = [Index(value = ["name"], unique = true)])
data class SearchKeyEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "name")
    val keyWord: String
)
