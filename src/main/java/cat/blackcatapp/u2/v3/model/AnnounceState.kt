/*
 * Lists the states a consumer can branch on; because the class is sealed, a when expression that
 * covers every subclass needs no else branch.
 */
package cat.blackcatapp.u2.v3.model

import cat.blackcatapp.u2.domain.model.InitInsideData
import cat.blackcatapp.u2.domain.model.StartImagesData

sealed class AnnounceState {
    data class Announce(val initInsideData: InitInsideData) : AnnounceState()
    data class StrongUpdate(val initInsideData: InitInsideData) : AnnounceState()
    data class WeakUpdate(val initInsideData: InitInsideData) : AnnounceState()
    data class Maintain(val initInsideData: InitInsideData) : AnnounceState()
    data class FullImg(val initInsideData: InitInsideData) : AnnounceState()
    /**
     * The four states that carry no data are objects, so each one is a single shared instance.
     */
    object Continue : AnnounceState()
    object InterstitialAd : AnnounceState()
    /**
     * Only this case carries StartImagesData; the other cases carry InitInsideData or nothing.
     */
    data class ImgUpdate(val startImagesData: StartImagesData) : AnnounceState()
    data class Feedback(val initInsideData: InitInsideData) : AnnounceState()
    object NotificationPermission : AnnounceState()
    object Login : AnnounceState()
}
