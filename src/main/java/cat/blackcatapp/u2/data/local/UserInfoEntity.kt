/*
 * Room row for the user_info table; id defaults to 1, so rows built without an explicit id share
 * one key.
 */
package cat.blackcatapp.u2.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_info")
data class UserInfoEntity(
    @PrimaryKey val id: Int = 1,
    val userId: String,
    val name: String,
    val type: String,
    val email: String,
    val image: String,
    val exp: Int,
    val nickname: String,
)
