/*
 * Builds a click handler that runs the Chinese-gender lookup and stores its answer in result, then
 * shows an interstitial ad.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dramelix.omoma.AdMobManager
import com.dramelix.omoma.MaternalBridge

/**
 * The age and month values are read when the handler runs, not when it is built, so later edits to
 * the states are used.
 */
fun chineseGenderAction(
    context: Context,
    motherAge: MutableIntState,
    conceptionMonth: MutableIntState,
    result: MutableState<String?>,
): () -> Unit = {
    result.value = MaternalBridge.chineseGender(motherAge.intValue, conceptionMonth.intValue)
    (context as? Activity)?.let { AdMobManager.showInterstitial(it) }
}
