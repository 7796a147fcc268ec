/*
 * Builds one AdsData value from constants and a two-entry map from ad format to unit id. The value
 * is exposed through the mutable data property, so assigning to it replaces these defaults at
 * runtime.
 */
package cat.blackcatapp.u2.v3.data.local

import cat.blackcatapp.u2.v3.model.api.AdsData

object AdsBeanLocal {
    private const val device : String = "android"
    private const val showAdMob : Boolean = true
    private const val bannerBeginShowCount : Int = 25
    private const val bannerRandomRange : Int = 10
    /**
     * 25 * 60 evaluates to 1500, and 15 * 60 below evaluates to 900.
     */
    private const val interstitialAdShowLastTime : Long = 25 * 60
    private const val bannerAdShowLastTime : Long = 15 * 60
    private const val showBanner : Boolean = true
    private const val showInterstitial = true
    private val bidding = mapOf(
        Pair("banner", "ca-app-pub-0000000000000000/0000000001"),
        Pair("interstitial", "ca-app-pub-0000000000000000/0000000002")
    )
    /**
     * Declared after bidding because object properties initialize top to bottom; placed earlier,
     * it would read a null map.
     */
    private val adsLocal = AdsData(
        device = device,
        showAdMob = showAdMob,
        bannerBeginShowCount = bannerBeginShowCount,
        bannerRandomRange = bannerRandomRange,
        interstitialAdShowLastTime = interstitialAdShowLastTime,
        bannerAdShowLastTime = bannerAdShowLastTime,
        showBanner = showBanner,
        showInterstitial = showInterstitial,
        bidding = bidding
    )
    var data : AdsData = adsLocal
}
