/*
 * Holds category page data under the JSON key data and inherits the CommonDto fields.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CategoryDto(
    @SerializedName("data")
    val data: CategoryDataDto,
) : CommonDto()
