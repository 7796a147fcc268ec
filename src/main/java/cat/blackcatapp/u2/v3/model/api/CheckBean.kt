package cat.blackcatapp.u2.v3.model.api

import w9.SerializedName

/**
 * Reads the response's "data" field as a bare boolean, not an object.
 */
data class CheckBean(
    @SerializedName("data")
    val isCheck: Boolean
) : CommonBean()
