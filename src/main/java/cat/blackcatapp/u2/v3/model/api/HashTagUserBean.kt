/*
 * Gson model wrapping a "data" list of HashTagUserData records, extending CommonBean.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class HashTagUserBean(
    @SerializedName("data")
    val data: List<HashTagUserData>
) : CommonBean()
