/*
 * Holds a user's nested others JSON object, with an optional email.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class OtherDto(
    @SerializedName("email")
    val email: String?
)
