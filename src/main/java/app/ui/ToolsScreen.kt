/*
 * Draws the maternity tools screen: a kick counter and a contraction timer, shown one at a time
 * under a two-segment selector. All session data lives in ToolsStateManager; the composables read
 * its state objects during composition, so they redraw when that state changes, and they pass
 * every user action back to it. Each section runs its own once-a-second loop that rewrites a
 * shared elapsed-seconds value from the wall clock and a stored start time, only while its session
 * is active and the section is on screen.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dramelix.omoma.ToolsStateManager
import kotlinx.coroutines.delay

@Composable
fun ToolsScreen() {
    val context = LocalContext.current
    
    // Keyed on Unit, this runs once each time ToolsScreen enters composition, not on
    // recomposition. Effects start after the first composition, so the first frame shows whatever
    // ToolsStateManager held before init; updateKickElapsed runs only after init returns.
    LaunchedEffect(Unit) {
        ToolsStateManager.init(context)
        ToolsStateManager.updateKickElapsed()
    }
    
    // Plain remember, so the tab goes back to 0 whenever the screen leaves composition or the
    // activity is recreated.
    var selectedTabIndex by remember { mutableStateOf(0) }
    // The order fixes the index meaning used below: 0 is the kick counter, 1 the contraction
    // timer.
    val tabs = listOf("عداد الركلات 👣", "مؤقت الطلق ⏱️")

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 48.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = "أدوات الأمومة الذكية",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium,
            color = MaterialTheme.colorScheme.primary
        )

        SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth()) {
            // The index also picks each segment's test tag and its shape; itemShape with count =
            // tabs.size rounds only the outer ends of the row.
            tabs.forEachIndexed { index, label ->
                SegmentedButton(
                    modifier = Modifier.testTag(if (index == 0) "kick_counter_segment" else "contraction_timer_segment"),
                    selected = selectedTabIndex == index,
                    onClick = { selectedTabIndex = index },
                    shape = SegmentedButtonDefaults.itemShape(index = index, count = tabs.size),
                    label = { Text(label, fontWeight = FontWeight.Bold) }
                )
            }
        }

        // Only the selected section is composed, so switching tabs cancels the other section's
        // tick loop; because each loop recomputes from a stored start time, returning shows the
        // right elapsed time after its first write.
        if (selectedTabIndex == 0) {
            KickCounterSection()
        } else {
            ContractionTimerSection()
        }
    }
}

@Composable
fun KickCounterSection() {
    val context = LocalContext.current
    // Reading these state values here subscribes the card to them, so each write by the tick loop
    // or by a ToolsStateManager call recomposes it.
    val kickCount = ToolsStateManager.kickCount.intValue
    val kickStartTime = ToolsStateManager.kickStartTime.value
    val isKickFinished = ToolsStateManager.isKickFinished.value
    val elapsedKickSeconds = ToolsStateManager.elapsedKickSeconds.longValue

    // The keys relaunch the effect when the start time or finished flag changes. The loop tests
    // the values captured at launch, which never change inside it, so it either never runs or runs
    // until a key change or leaving composition cancels it. Example: a start 125,400 ms ago writes
    // 125 after integer division.
    LaunchedEffect(kickStartTime, isKickFinished) {
        while (kickStartTime != null && !isKickFinished) {
            ToolsStateManager.elapsedKickSeconds.longValue = (System.currentTimeMillis() - kickStartTime) / 1000
            delay(1000)
        }
    }

    // For example, 125 s gives "02:05"; %02d pads but never truncates, so 6000 s gives "100:00".
    val timerTextRaw = String.format("%02d:%02d", elapsedKickSeconds / 60, elapsedKickSeconds % 60)

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        shape = RoundedCornerShape(16.dp)
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "عداد حركة الجنين", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                
                // Reset goes through ToolsStateManager with the context; any change it makes to
                // kickStartTime or isKickFinished relaunches the tick effect above.
                IconButton(
                    onClick = {
                        ToolsStateManager.resetKickSession(context)
                    }
                ) {
                    Icon(Icons.Default.Refresh, contentDescription = "إعادة تعيين")
                }
            }

            Box(contentAlignment = Alignment.Center) {
                // Progress is kicks over 10, clamped to 0..1: 7 kicks fill 0.7 of the ring, 12
                // stay at 1.0. The colour switches at 10 or more, the same threshold as the banner
                // below.
                CircularProgressIndicator(
                    progress = { (kickCount.toFloat() / 10f).coerceIn(0f, 1f) },
                    modifier = Modifier.size(120.dp),
                    strokeWidth = 10.dp,
                    color = if (kickCount >= 10) Color(0xFF4CAF50) else Color(0xFF91C500),
                    trackColor = Color.LightGray
                )
                Text(text = "$kickCount / 10", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
            }

            if (kickCount >= 10) {
                Surface(shape = RoundedCornerShape(50.dp), color = Color(0xFFE8F5E9)) {
                    Text(
                        text = "🎉 رائع! تم تسجيل 10 حركات",
                        fontWeight = FontWeight.Bold,
                        color = Color(0xFF2E7D32),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                    )
                }
            }

            // enabled and the onClick check both use the isKickFinished value read in this
            // composition.
            Button(
                modifier = Modifier.testTag("register_kick_button").fillMaxWidth().height(56.dp),
                onClick = {
                    if (!isKickFinished) {
                        // The first kick starts the session; the tenth marks it finished, which
                        // disables the button and stops the tick loop, freezing the shown time.
                        ToolsStateManager.recordKick(context)
                    }
                },
                enabled = !isKickFinished,
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF91C500), contentColor = Color.Black),
                shape = RoundedCornerShape(12.dp)
            ) {
                Text("تسجيل حركة 👣", fontWeight = FontWeight.Bold, fontSize = 18.sp)
            }

            Text(text = "الوقت المنقضي: $timerTextRaw", color = Color.Gray, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * A toggle starts and stops a contraction, a large clock shows its running length, and any saved
 * records are listed below with a button that clears them.
 */
@Composable
fun ContractionTimerSection() {
    val context = LocalContext.current
    val isContracting = ToolsStateManager.isContracting.value
    val contractionStart = ToolsStateManager.contractionStart.value
    val elapsedSeconds = ToolsStateManager.contractionElapsedSeconds.longValue
    val history = ToolsStateManager.contractionHistory

    // Same tick pattern as the kick loop, keyed on the active flag and start time, so
    // contractionElapsedSeconds is written only while a contraction runs; after a stop the clock
    // keeps its last written value unless ToolsStateManager changes it.
    LaunchedEffect(isContracting, contractionStart) {
        while (contractionStart != null && isContracting) {
            ToolsStateManager.contractionElapsedSeconds.longValue = (System.currentTimeMillis() - contractionStart) / 1000
            delay(1000)
        }
    }

    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = if (isContracting) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface
            ),
            shape = RoundedCornerShape(16.dp)
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(text = "مؤقت الانقباضات ⏱️", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)

                // Example: 95 s gives displayMin 1, displaySec 35 and "01:35".
                val displayMin = elapsedSeconds / 60
                val displaySec = elapsedSeconds % 60
                val timerTextEn = String.format("%02d:%02d", displayMin, displaySec)
                val timerTextAr = com.dramelix.omoma.ProLocalizationManager.convertToArabicNumerals(timerTextEn)
                val localizedString = com.dramelix.omoma.ProLocalizationManager.getLocalizedString(context)
                // The localized lookup of the Latin-digit text is shown unless it returns an empty
                // or whitespace-only string; only then is the Arabic-numeral form used.
                val contractionTimerText = localizedString(timerTextEn).ifBlank { timerTextAr }

                Surface(
                    shape = RoundedCornerShape(24.dp),
                    color = if (isContracting) MaterialTheme.colorScheme.primary.copy(alpha = 0.1f) 
                            else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.2f),
                    contentColor = if (isContracting) MaterialTheme.colorScheme.primary else Color.Gray,
                    modifier = Modifier.padding(vertical = 4.dp)
                ) {
                    Column(
                        modifier = Modifier.padding(horizontal = 32.dp, vertical = 20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                imageVector = Icons.Default.Timer, 
                                contentDescription = null, 
                                modifier = Modifier.size(20.dp),
                                tint = if (isContracting) MaterialTheme.colorScheme.primary else Color.Gray
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                            Text(
                                text = if (isContracting) "نشط" else "مُتوقف", 
                                style = MaterialTheme.typography.labelLarge, 
                                fontWeight = FontWeight.Bold
                            )
                        }
                        // The explicit fontSize overrides the size in displayLarge; the rest of
                        // that style still applies.
                        Text(
                            text = contractionTimerText, 
                            style = MaterialTheme.typography.displayLarge, 
                            fontWeight = FontWeight.ExtraBold,
                            fontSize = 72.sp,
                            color = if (isContracting) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                        )
                    }
                }

                // One button serves both actions; its label, colours and click all follow the
                // isContracting value read in this composition.
                Button(
                    modifier = Modifier.testTag("contraction_toggle_button").fillMaxWidth().height(62.dp),
                    onClick = {
                        if (isContracting) {
                            // Records the contraction (newest first) and saves the history.
                            ToolsStateManager.stopContraction(context)
                        } else {
                            ToolsStateManager.startContraction()
                        }
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (isContracting) Color(0xFFFFCDD2) else MaterialTheme.colorScheme.primary,
                        contentColor = if (isContracting) Color(0xFFB71C1C) else MaterialTheme.colorScheme.onPrimary
                    ),
                    shape = RoundedCornerShape(14.dp)
                ) {
                    Text(
                        text = if (isContracting) "إنهاء الانقباض ⏱️" else "بدء انقباض جديد 🩸",
                        fontWeight = FontWeight.Bold,
                        fontSize = 17.sp
                    )
                }
            }
        }

        // The header, clear button and list appear only when there is at least one record.
        if (history.isNotEmpty()) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(text = "سجل الانقباضات الأخيرة (${history.size}):", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                TextButton(
                    onClick = {
                        ToolsStateManager.clearContractionHistory(context)
                    }
                ) {
                    Text("مسح السجل", color = Color.Red, style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.Bold)
                }
            }

            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Every record is composed at once in a plain Column, which sits inside the
                // screen's verticalScroll, where a vertical lazy list with unbounded height is not
                // allowed.
                history.forEach { record ->
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(10.dp)
                    ) {
                        /**
                         * A new ContractionTimerCardContent is built for each record on every
                         * recomposition, and Content is called with it as the receiver.
                         */
                        with(ContractionTimerCardContent(record)) { Content() }
                    }
                }
            }
        }
    }
}
