/*
 * Load callback that records the outcome in AdMobManager. A loaded ad is stored in interstitialAd
 * and a failure clears it, and both paths set isAdLoading back to false.
 */
package app.ui

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.dramelix.omoma.AdMobManager

class InterstitialLoadCallback :
    InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        AdMobManager.interstitialAd = ad
        AdMobManager.isAdLoading = false
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdMobManager.interstitialAd = null
        AdMobManager.isAdLoading = false
    }
}
