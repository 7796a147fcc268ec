/*
 * Holds ad settings that Gson reads from JSON. SerializedName ties each property to its JSON key,
 * so adMobBegin fills bannerBeginShowCount and adSec fills interstitialAdShowLastTime. Renaming a
 * property keeps the key it reads.
 */
package cat.blackcatapp.u2.data.remote.dto

import com.google.gson.annotations.SerializedName

data class AdsDataDto(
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
