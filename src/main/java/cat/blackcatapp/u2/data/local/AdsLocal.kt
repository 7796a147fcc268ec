/*
 * Supplies a fixed AdsData built from private compile-time constants; data is a public var, so
 * other code can swap in a new AdsData at runtime.
 */
package cat.blackcatapp.u2.data.local

import cat.blackcatapp.u2.domain.model.AdsData

object AdsLocal {

	private const val showBanner = true
	private const val bannerBeginShowCount = 25
	private const val bannerRandomRange = 10
	/**
	 * Evaluates to 1500 as a Long; bannerAdShowLastTime below evaluates to 900.
	 */
	private const val interstitialAdShowLastTime = 25 * 60L
	private const val bannerAdShowLastTime = 15 * 60L
	private const val showAdMob = true
	private const val showInterstitial = true

	var data: AdsData = AdsData(
			isBiddingBanner = showBanner,
			bannerBeginShowCount = bannerBeginShowCount,
			bannerRandomRange = bannerRandomRange,
			bannerAdShowLastTime = bannerAdShowLastTime,
			interstitialAdShowLastTime = interstitialAdShowLastTime,
			showAdMob = showAdMob,
			isBiddingInterstitial = showInterstitial,
			bannerUnitId = "YOUR_BANNER_AD_UNIT_ID",
			interstitialUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
	)
}
