/*
 * Wraps the init payload under JSON key data, on top of CommonBean.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class InitBean(
    @SerializedName("data") val data:InitData,
): CommonBean()
