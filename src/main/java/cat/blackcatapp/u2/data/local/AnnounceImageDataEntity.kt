/*
 * Room row for the announce_image_data table: name is the primary key, stored in column id, while
 * id goes in column rowId and defaults to 0.
 */
package cat.blackcatapp.u2.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "announce_image_data")
data class AnnounceImageDataEntity(
		@ColumnInfo(name = "rowId")
		val id: Int = 0,
		@SerializedName("name")
		@PrimaryKey
		@ColumnInfo(name = "id")
		var name: String,
		@SerializedName("url")
		@ColumnInfo(name = "url")
		var url: String
)
