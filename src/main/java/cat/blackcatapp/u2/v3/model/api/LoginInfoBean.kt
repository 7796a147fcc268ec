package cat.blackcatapp.u2.v3.model.api

import w9.c_2

/**
 * Data is nullable, so callers must handle a response without login info.
 */
data class LoginInfoBean(
    @c_2("data")
    val data: LoginInfoData?
) : CommonBean()
