/*
 * Wraps the init response's data object in a CommonDto subclass.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class InitDto (
    @SerializedName("data")
    val data: InitDataDto
) : CommonDto()
