/*
 * Maps a response whose JSON "data" field holds one boolean.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

/**
 * Gson fills isCheck from the "data" key, not "isCheck".
 */
data class CheckBean(
    @SerializedName("data")
    val isCheck: Boolean
) : CommonBean()
