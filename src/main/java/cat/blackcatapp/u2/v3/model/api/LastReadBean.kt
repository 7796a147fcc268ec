package cat.blackcatapp.u2.v3.model.api

import w9.c_2

/**
 * @Description 上次阅读实体
 */
data class LastReadBean(
    @c_2("data")
    val data: LastReadData
) : CommonBean()
