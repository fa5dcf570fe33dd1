/*
 * Keeps at most one loaded full-screen interstitial ad in shared object state and shows it on
 * request. loadInterstitial fills interstitialAd asynchronously, and isAdLoading makes sure
 * overlapping calls start only one request. showInterstitial uses the stored ad, and its dismiss
 * or show-failure callback clears it and starts the next load, so callers should load early to
 * have an ad ready later.
 */
package com.dramelix.omoma

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object AdMobManager {
    // معرفات الإنتاج
    const val PRODUCTION_BANNER_ID = "ca-app-pub-0000000000000000/YOUR_BANNER_ID"
    const val PRODUCTION_INTERSTITIAL_ID = "ca-app-pub-0000000000000000/YOUR_INTERSTITIAL_ID"

    // معرفات الاختبار الرسمية من جوجل
    const val TEST_BANNER_ID = "ca-app-pub-3940256099942544/6300978111"
    const val TEST_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712"

    // المتغيرات المستخدمة حالياً وقابلة للتبديل بسهولة
    var BANNER_AD_UNIT_ID = PRODUCTION_BANNER_ID
    var INTERSTITIAL_AD_UNIT_ID = PRODUCTION_INTERSTITIAL_ID

    internal var interstitialAd: InterstitialAd? = null
    /**
     * Both load callbacks reset this flag, so a finished request, whether it succeeded or failed,
     * lets the next loadInterstitial call proceed.
     */
    internal var isAdLoading = false

    fun loadInterstitial(context: Context) {
        if (interstitialAd != null || isAdLoading) return
        isAdLoading = true
        
        InterstitialAd.load(
            context,
            INTERSTITIAL_AD_UNIT_ID,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    isAdLoading = false
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                    isAdLoading = false
                }
            }
        )
    }

    // The default onDismissed of showInterstitial, for Java callers.
    @JvmStatic
    fun noOpDismiss(): Any = Unit

    fun showInterstitial(activity: Activity, onDismissed: () -> Unit = {}) {
        val ad = interstitialAd
        if (ad != null) {
            // The callback is attached before show, so dismissal and failure to show both clear
            // the used ad, preload a replacement and still run onDismissed.
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    interstitialAd = null
                    loadInterstitial(activity)
                    onDismissed()
                }
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    interstitialAd = null
                    loadInterstitial(activity)
                    onDismissed()
                }
            }
            ad.show(activity)
        } else {
            // With no ad ready, a load starts for later and onDismissed runs at once, so the
            // caller's flow never waits for an ad.
            loadInterstitial(activity)
            onDismissed()
        }
    }
}
