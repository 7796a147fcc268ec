/*
 * Java serialization of this class also requires ImgUrlsData to be serializable.
 */
package cat.blackcatapp.u2.domain.model

import java.io.Serializable

data class StartImagesData(
    val show: Boolean,
    val name: String,
    val version: Int,
    val imgUrls: ImgUrlsData,
) : Serializable
