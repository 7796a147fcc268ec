package cat.blackcatapp.u2.v3.model.api

import w9.c_2

/**
 * Unlike HashTagBean, each entry ties a hashtag to a novel and user.
 */
data class HashTagUserBean(
    @c_2("data")
    val data: List<HashTagUserData>
) : CommonBean()
