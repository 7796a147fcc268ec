/*
 * Holds Gson-parsed init config: a main icon string and a maximum notification count.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class InitConfigDataDto (
    @SerializedName("mainIcon")
    val mainIcon: String,
    @SerializedName("maxNotificationCount")
    val maxNotificationCount: Int,
)
