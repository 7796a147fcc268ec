/*
 * Gson model for the ad settings. Several properties have different names from their JSON keys
 * (adMobBegin maps to bannerBeginShowCount), so the SerializedName values must match the server
 * payload.
 */
package cat.blackcatapp.u2.v3.model.api

import com.google.gson.annotations.SerializedName

/**
 * showAdMob is the only var, so it can be changed after parsing. device is the only nullable
 * field.
 */
data class AdsData(
    @SerializedName("device")
    val device: String?,
    @SerializedName("showAdMob")
    var showAdMob: Boolean,
    @SerializedName("adMobBegin")
    val bannerBeginShowCount: Int,
    @SerializedName("adMobRange")
    val bannerRandomRange: Int,
    @SerializedName("adSec")
    val interstitialAdShowLastTime: Long,
    @SerializedName("bannerSec")
    val bannerAdShowLastTime: Long,
    @SerializedName("isBiddingBanner")
    val isBiddingBanner: Boolean,
    @SerializedName("isBiddingInterstitial")
    val isBiddingInterstitial: Boolean,
    @SerializedName("bidding")
    val bidding: Map<String, String>,
)
