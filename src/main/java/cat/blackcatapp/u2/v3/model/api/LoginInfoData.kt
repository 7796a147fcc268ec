package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

/**
 * 登录用户信息
 */
data class LoginInfoData(
    @SerializedName("_id")
    val id: String,
    @SerializedName("createdAt")
    val createdAt: CreatedAt,
    @SerializedName("externalId")
    val externalId: ExternalId,
    @SerializedName("image")
    val image: String,
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("others")
    val others: Others,
    @SerializedName("role")
    val role: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("exp")
    val exp: Int?,
)
