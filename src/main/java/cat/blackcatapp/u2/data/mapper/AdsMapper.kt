/*
 * Converts the ads DTO into domain AdsData, copying each flag and timing field unchanged and
 * taking the ad unit ids from the bidding map.
 */
package cat.blackcatapp.u2.data.mapper

import cat.blackcatapp.u2.data.remote.dto.AdsDataDto
import cat.blackcatapp.u2.domain.model.AdsData

/**
 * A missing "banner" or "interstitial" key yields a literal placeholder string rather than null.
 */
fun AdsDataDto.toAdsData(): AdsData {
    return AdsData(
        showAdMob = showAdMob,
        bannerBeginShowCount = bannerBeginShowCount,
        bannerRandomRange = bannerRandomRange,
        interstitialAdShowLastTime = interstitialAdShowLastTime,
        bannerAdShowLastTime = bannerAdShowLastTime,
        isBiddingBanner = isBiddingBanner,
        isBiddingInterstitial = isBiddingInterstitial,
        bannerUnitId = bidding["banner"] ?: "YOUR_BANNER_AD_UNIT_ID",
        interstitialUnitId = bidding["interstitial"] ?: "YOUR_INTERSTITIAL_AD_UNIT_ID",
    )
}
