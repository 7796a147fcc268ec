package cat.blackcatapp.u2.v3.model

import cat.blackcatapp.u2.v3.model.api.CommonBean
import json.JsonKey

/**
 * The generated equals and hashCode compare only data, so fields inherited from CommonBean are
 * ignored when comparing.
 */
data class NotificationBean(
    @JsonKey("data")
    val data: List<NotificationData>
) : CommonBean()
