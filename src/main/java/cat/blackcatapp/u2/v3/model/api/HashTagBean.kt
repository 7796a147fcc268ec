package cat.blackcatapp.u2.v3.model.api

import w9.c_2

/**
 * Hashtags arrive as plain strings; shared response fields come from CommonBean.
 */
data class HashTagBean(
    @c_2("data")
    val data: List<String>,
) : CommonBean()
