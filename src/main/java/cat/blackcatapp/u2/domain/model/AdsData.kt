/*
 * Holds ad settings: the AdMob switch, the banner start count and random range, the last-shown
 * times, the bidding flags and the unit ids.
 */
package cat.blackcatapp.u2.domain.model

data class AdsData(
    val showAdMob: Boolean,
    val bannerBeginShowCount: Int,
    val bannerRandomRange: Int,
    val interstitialAdShowLastTime: Long,
    val bannerAdShowLastTime: Long,
    val isBiddingBanner: Boolean,
    val isBiddingInterstitial: Boolean,
    val bannerUnitId: String,
    val interstitialUnitId: String
)
