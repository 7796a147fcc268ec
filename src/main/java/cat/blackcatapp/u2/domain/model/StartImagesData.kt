package cat.blackcatapp.u2.domain.model

/**
 * The show flag and version travel with the URLs held in imgUrls.
 */
data class StartImagesData(
    val show: Boolean,
    val name: String,
    val version: Int,
    val imgUrls: ImgUrlsData,
)
