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

class AdSize private constructor(val width: Int, val height: Int) {
    companion object {
        // A standard banner height; the real SDK works it out from the screen.
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}

class AdView(context: Context) : View(context) {
    private var adSize: AdSize? = null

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    // As tall as its banner size (in dp), as wide as it is allowed.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), ((adSize?.height ?: 0) * resources.displayMetrics.density).toInt())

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
