/*
 * Gson model for an external-id object with a single "facebook" string.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class ExternalId (
    @SerializedName("facebook")
    val facebook: String,
)
