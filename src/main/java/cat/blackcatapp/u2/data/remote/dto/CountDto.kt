/*
 * Two integer counts, favorite and notification, read from the JSON keys of the same name.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CountDto(
    @SerializedName("favorite")
    val favorite: Int,
    @SerializedName("notification")
    val notification: Int
)
