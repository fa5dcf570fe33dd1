/*
 * Builds the save handler for the pregnancy date form. It clears any earlier error and assembles a
 * date from the three field states. Depending on the input mode, it asks the bridge for pregnancy
 * details counted from that date and today. On success it stores the result, persists the
 * last-period date, shows a toast and then an interstitial ad. On any failure it only sets an
 * error message, and the previous result and saved data stay as they were.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dramelix.omoma.AdMobManager
import com.dramelix.omoma.MaternalBridge
import com.dramelix.omoma.PregnancyResult
import java.time.LocalDate

fun saveLmpAction(
    today: LocalDate?,
    context: Context,
    error: MutableState<String?>,
    year: MutableState<Int>,
    month: MutableState<Int>,
    day: MutableState<Int>,
    inputMode: MutableState<Int>,
    result: MutableState<PregnancyResult?>,
): () -> Unit = {
    error.value = null
    val date = runCatching { LocalDate.of(year.value, month.value, day.value) }.getOrNull()
    if (date == null) {
        // LocalDate.of throws for impossible dates such as 2023-02-30, and runCatching turns that
        // into null, so this branch runs and nothing is computed or saved.
        error.value = "\u062a\u0627\u0631\u064a\u062e \u063a\u064a\u0631 \u0635\u062d\u064a\u062d \u0644\u0647\u0630\u0627 \u0627\u0644\u0634\u0647\u0631."
    } else {
        // Mode 0: the entered date is the last menstrual period; otherwise it is the due date
        if (inputMode.value == 0) {
            // today must be non-null here. A null throws before any state is changed.
            val pregnancy = MaternalBridge.pregnancyByLmp(date, today!!)
            // A null from the bridge means the date gave no usable pregnancy, so nothing is saved.
            if (pregnancy == null) {
                error.value = "\u0627\u0644\u062a\u0627\u0631\u064a\u062e \u062e\u0627\u0631\u062c \u0646\u0637\u0627\u0642 \u0627\u0644\u062d\u0645\u0644 (\u0660 - \u0664\u0663 \u0623\u0633\u0628\u0648\u0639\u0627\u064b)."
            } else {
                // The result is published before the date is persisted, so the screen updates even
                // if the save is slow.
                result.value = pregnancy
                MaternalBridge.saveLmp(context, date)
                Toast.makeText(
                    context,
                    "\u062a\u0645 \u062d\u0641\u0638 \u0628\u064a\u0627\u0646\u0627\u062a \u062d\u0645\u0644\u0643\u0650 \u0628\u0646\u062c\u0627\u062d \ud83d\udc96",
                    Toast.LENGTH_SHORT,
                ).show()
                (context as? Activity)?.let { AdMobManager.showInterstitial(it) }
            }
        } else {
            val pregnancy = MaternalBridge.pregnancyByDue(date, today!!)
            if (pregnancy == null) {
                error.value = "\u0645\u0648\u0639\u062f \u0627\u0644\u0648\u0644\u0627\u062f\u0629 \u063a\u064a\u0631 \u0645\u0646\u0637\u0642\u064a \u0645\u0642\u0627\u0631\u0646\u0629 \u0628\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u064a\u0648\u0645."
            } else {
                result.value = pregnancy
                // In due-date mode the saved value is the period date the bridge derived, not the
                // entered date, so storage always holds a last-period date in both modes.
                MaternalBridge.saveLmp(context, pregnancy.lmpDate)
                Toast.makeText(
                    context,
                    "\u062a\u0645 \u062d\u0633\u0627\u0628 \u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u062d\u0645\u0644 \u0648\u062d\u0641\u0638\u0647\u0627 \ud83d\udc96",
                    Toast.LENGTH_SHORT,
                ).show()
                (context as? Activity)?.let { AdMobManager.showInterstitial(it) }
            }
        }
    }
}
