/*
 * Carries a list of plain strings from the response's "data" key.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class SearchHotBean(
    @SerializedName("data")
    val data: List<String>
): CommonBean()
