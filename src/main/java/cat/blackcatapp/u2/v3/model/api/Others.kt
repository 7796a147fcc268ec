/*
 * Holds the email address read from the JSON "email" key.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class Others(
    @SerializedName("email")
    val email: String
)
