package cat.blackcatapp.u2.data.local

/**
 * id defaults to 1, so every instance built without an explicit id shares that value.
 */
data class UserInfoEntity(
    val id: Int = 1,
    val userId: String,
    val name: String,
    val type: String,
    val email: String,
    val image: String,
    val exp: Int,
    val nickname: String,
)
