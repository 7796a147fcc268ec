package cat.blackcatapp.u2.v3.model.api

import w9.c_2

/**
 * Only a facebook id is carried, and it is declared non-null.
 */
data class ExternalId (
    @c_2("facebook")
    val facebook: String,
)
