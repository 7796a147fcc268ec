/*
 * Pairs a name with a URL, and implements java.io.Serializable so instances can use Java
 * serialization.
 */
package cat.blackcatapp.u2.domain.model

import java.io.Serializable

data class ImgUrlsData(
    val name: String,
    val url: String
) : Serializable
