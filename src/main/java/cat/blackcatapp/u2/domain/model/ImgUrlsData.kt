package cat.blackcatapp.u2.domain.model

/**
 * A plain name and url pair; equality compares both strings.
 */
data class ImgUrlsData(
    val name: String,
    val url: String
)
