/*
 * Gson model wrapping a "data" list of HomeData sections, extending CommonBean.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class HomeBean(
    @SerializedName("data")
    val `data`: List<HomeData>
) : CommonBean()
