/*
 * Gson model wrapping a nullable "data" LoginInfoData, extending CommonBean.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

data class LoginInfoBean(
    @SerializedName("data")
    val data: LoginInfoData?
) : CommonBean()
