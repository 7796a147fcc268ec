package cat.blackcatapp.u2.v3.model.api

import a9.c_2

/**
 * Wraps the ad settings, which are declared non-null, and extends CommonBean.
 */
data class AdsBean(
    @c_2("data")
    val data: AdsData,
) : CommonBean()
