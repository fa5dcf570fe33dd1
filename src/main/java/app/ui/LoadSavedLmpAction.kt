/*
 * Builds a coroutine block that loads a saved LMP date, copies its day, month and year into the
 * given states and recomputes the pregnancy result from it. If nothing is saved, no state changes.
 */
package app.ui

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.MutableState
import com.dramelix.omoma.MaternalBridge
import com.dramelix.omoma.PregnancyResult
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

@RequiresApi(Build.VERSION_CODES.O)
internal fun LoadSavedLmpAction(
    context: Context,
    lmpDate: LocalDate?,
    dayState: MutableState<Int>,
    monthState: MutableState<Int>,
    yearState: MutableState<Int>,
    resultState: MutableState<PregnancyResult?>,
): suspend CoroutineScope.() -> Unit = {
    MaternalBridge.loadSavedLmp(context)?.let { saved ->
        dayState.value = saved.dayOfMonth
        monthState.value = saved.monthValue
        yearState.value = saved.year
        // lmpDate must not be null once a saved date is found, or !! throws.
        resultState.value = MaternalBridge.pregnancyByLmp(saved, lmpDate!!)
    }
}
