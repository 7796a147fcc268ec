/*
 * Gson record that links a hashtag to a novel id and a user id, all read as strings.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class HashTagUserData(
    @SerializedName("hashtag")
    val hashtag: String,
    @SerializedName("novelId")
    val novelId: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("id")
    val id: String
)
