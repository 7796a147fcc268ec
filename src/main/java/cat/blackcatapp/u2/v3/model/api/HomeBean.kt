package cat.blackcatapp.u2.v3.model.api

import w9.c_2

/**
 * The backticks around data change nothing; other beans use plain data.
 */
data class HomeBean(
    @c_2("data")
    val `data`: List<HomeData>
) : CommonBean()
