// Plain stand-in of the Google Mobile Ads SDK, which is not served in a usable form: only the
// members the app calls. No ad network is contacted: initialisation completes at once, a banner
// is a plain View, and every interstitial load succeeds.
package com.google.android.gms.ads

import android.content.Context
import android.view.View

object MobileAds {
    fun initialize(context: Context, onInitializationComplete: () -> Unit) = onInitializationComplete()
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdSize private constructor(val width: Int) {
    companion object {
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width)
    }
}

class AdView(context: Context) : View(context) {
    fun setAdSize(adSize: AdSize) {}
    fun setAdUnitId(adUnitId: String) {}
    fun loadAd(adRequest: AdRequest) {}
    fun destroy() {}
}

open class AdError

class LoadAdError : AdError()

open class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}
