package cat.blackcatapp.u2.v3.model.api

import a9.c_2

/**
 * Property names differ from their keys, e.g. adSec on interstitialAdShowLastTime; showAdMob alone
 * is mutable.
 */
data class AdsData(
    @c_2("device")
    val device: String?,
    @c_2("showAdMob")
    var showAdMob: Boolean,
    @c_2("adMobBegin")
    val bannerBeginShowCount: Int,
    @c_2("adMobRange")
    val bannerRandomRange: Int,
    @c_2("adSec")
    val interstitialAdShowLastTime: Long,
    @c_2("bannerSec")
    val bannerAdShowLastTime: Long,
    @c_2("isBiddingBanner")
    val isBiddingBanner: Boolean,
    @c_2("isBiddingInterstitial")
    val isBiddingInterstitial: Boolean,
    @c_2("bidding")
    val bidding: Map<String, String>,
)
