/*
 * Shows a banner ad in Compose by wrapping one AdView. The size is worked out once per context
 * from the screen width. The view is built, and starts loading, once per ad unit id. It is
 * destroyed when the composable leaves composition. AndroidView gets that same instance, so
 * recomposition reuses it instead of loading again.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.dramelix.omoma.AdMobManager

@Composable
fun AdMobBanner(
    modifier: Modifier = Modifier,
    adUnitId: String = AdMobManager.BANNER_AD_UNIT_ID
) {
    val context = LocalContext.current

    // Adaptive banner that matches the screen width.
    val adSize = remember(context) {
        val displayMetrics = context.resources.displayMetrics
        // Converts pixels to dp: 1080 px at density 2.75 gives 392.7, and toInt truncates it to
        // 392.
        val adWidthDp = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidthDp)
    }

    val adView = remember(adUnitId) {
        AdView(context).apply {
            setAdSize(adSize)
            setAdUnitId(adUnitId)
            loadAd(AdRequest.Builder().build())
        }
    }

    DisposableEffect(adView) {
        // Runs when the composable leaves, or when a different adView replaces this one.
        onDispose { adView.destroy() }
    }

    AndroidView(
        factory = { adView },
        modifier = modifier.fillMaxWidth()
    )
}
