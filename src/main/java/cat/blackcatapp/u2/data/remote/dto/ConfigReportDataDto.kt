/*
 * One type code paired with its display text, used for the report lists and the types map in
 * ConfigDataDto.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ConfigReportDataDto(
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String
)
