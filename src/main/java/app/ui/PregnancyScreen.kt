package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dramelix.omoma.FaqData
import com.dramelix.omoma.PregnancyResult
import java.time.LocalDate

/**
 * Shows a label above a value with a dropdown arrow. A tap calls onClick, which opens the field's
 * menu.
 */
@Composable
fun CompactDateField(
    label: String,
    value: String,
    modifier: Modifier?,
    onClick: () -> Unit,
) {
    // fillMaxWidth with centred alignment keeps the label and value centred in whatever width the
    // parent gives.
    Column(
        modifier = (modifier ?: Modifier)
            .clickable(onClick = onClick)
            .padding(horizontal = 6.dp, vertical = 8.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(3.dp))
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
            // One line with no soft wrap, so a long value is cut off rather than wrapping and
            // pushing the arrow onto a new line.
            Text(
                value,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                softWrap = false,
            )
            Spacer(Modifier.width(2.dp))
            // The arrow is decorative, so it has no content description. The texts carry the
            // meaning for screen readers.
            Icon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * The home screen: the pregnancy calculator by last period or due date, its result, the report
 * copy, and the card that opens the fetal 3D viewer.
 */
@Composable
fun PregnancyScreen(onOpenFetal3D: () -> Unit) {
    val context = LocalContext.current
    val today = remember { LocalDate.now() }
    val mode = remember { mutableStateOf(0) }
    val day = remember { mutableStateOf(today.dayOfMonth) }
    val month = remember { mutableStateOf(today.monthValue) }
    val year = remember { mutableStateOf(today.year) }
    val error = remember { mutableStateOf<String?>(null) }
    val savedDate = remember { mutableStateOf<LocalDate?>(null) }
    val result = remember { mutableStateOf<PregnancyResult?>(null) }
    val save = remember(context) { saveLmpAction(today, context, error, year, month, day, mode, result) }

    // The LMP saved last time comes back when the screen opens.
    LaunchedEffect(Unit, block = LoadSavedLmpAction(context, today, day, month, year, result))
    // A date saved with the pickers is calculated in the chosen mode.
    LaunchedEffect(savedDate.value, mode.value) { if (savedDate.value != null) save() }

    ScreenColumn("حاسبة الحمل") {
        SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth()) {
            remember { ComposableScopeLambda(2, listOf("آخر دورة شهرية", "موعد الولادة"), mode) }(this)
        }
        Card(modifier = Modifier.fillMaxWidth()) {
            PregnancyDatePickers(today, context, mode, day, FaqData.monthNames.mapIndexed { i, name -> i + 1 to name }, month, year, error, savedDate)
        }

        result.value?.let { r ->
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        text = "عمر الحمل: ${FaqData.digits(r.weeks)} أسبوع و${FaqData.digits(r.extraDays)} يوم",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.colorScheme.primary
                    )
                    LinearProgressIndicator(progress = remember(r) { CallbackOrProgress(r, 1) as () -> Float }, modifier = Modifier.fillMaxWidth())
                    Text("الثلث ${FaqData.digits(r.trimester)} • ${FaqData.digits(r.progressPercent)}٪ من رحلة الحمل")
                    Text("موعد الولادة المتوقع: ${r.arabicDueDate}")
                    Text("الأيام المتبقية: ${FaqData.digits(r.daysRemaining)} يوم")
                    Text("برج المولود: ${r.zodiac}")
                }
            }
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
            ) {
                with(PregnancyBabySizeContent(r)) { Content() }
            }
            OutlinedButton(
                onClick = remember(r, context) { DeferredAction(r, r.lmpDate, context) },
                modifier = Modifier.fillMaxWidth(),
                content = PregnancyExtraLambdas.shareButtonContent
            )
        }

        Card(
            onClick = remember(onOpenFetal3D) { CallbackOrProgress(onOpenFetal3D, 0) as () -> Unit },
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF19050B)),
            content = PregnancyBodyLambdas.fetalStagesCardContent
        )
    }
}
