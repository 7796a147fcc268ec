/*
 * Carries two read-only settings: a main icon URL string and an integer maximum notification
 * count.
 */
package cat.blackcatapp.u2.domain.model

data class InitConfigData(
    val mainIconUrl: String,
    val maxNotificationCount: Int
)
