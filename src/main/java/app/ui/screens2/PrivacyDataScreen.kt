/*
 * Builds the Privacy & Data settings screen. It has a crash-report toggle that writes straight
 * through to AppPrefs, two legal links opened with the platform URI handler, and two destructive
 * actions gated by a confirmation dialog. Tapping an action row only records a key in
 * pendingDeletion. While that key is set the dialog is shown, and on confirm it runs the matching
 * clear call, writes a status line and resets the key. The three helper composables at the end
 * share the same 48dp minimum row height and text styling so the sections line up.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.data.AppPrefs
import com.fenvero.app.data.PaperTradeStore

// Track colour of the crash-report switch while it is on.
private val SwitchTrackOn = Color(0xFF00B8D4)

@Composable
fun PrivacyDataScreen(onBack: () -> Unit) {
    // Initialised from the persisted crash-report preference.
    var crashReports by remember { mutableStateOf(AppPrefs.crashReportsEnabled) }
    // Which deletion is pending confirmation; null = no dialog shown.
    var pendingDeletion by remember { mutableStateOf<String?>(null) }
    // Confirmation message for the last completed deletion. It stays visible until the next
    // deletion replaces it, or until the screen leaves composition and remember drops it.
    var status by remember { mutableStateOf<String?>(null) }
    // Read here during composition because a CompositionLocal value can't be read inside the click
    // lambdas that later call openUri.
    val uriHandler = LocalUriHandler.current

    // Compose shows AlertDialog in its own window, so declaring it ahead of the Column does not
    // change the page layout.
    if (pendingDeletion != null) {
        // The action rows below only ever set "crash" or "trades". For example, "trades" produces
        // the title "Delete local paper-trade history?".
        val label = if (pendingDeletion == "crash") "crash log" else "local paper-trade history"
        AlertDialog(
            onDismissRequest = { pendingDeletion = null },
            title = { Text("Delete $label?", style = TextStyles.title, color = AppColors.textPrimary) },
            text = { Text("This can't be undone.", fontSize = FontSizes.sp(13), color = AppColors.textSecondary) },
            confirmButton = {
                TextButton(onClick = {
                    when (pendingDeletion) {
                        "crash" -> {
                            CrashCapture.clear()
                            status = "Crash log deleted."
                        }
                        "trades" -> {
                            PaperTradeStore.clearOrders()
                            status = "Local paper-trade history deleted."
                        }
                    }
                    pendingDeletion = null
                }) { Text("Delete", color = AppColors.error, fontWeight = FontWeight.SemiBold) }
            },
            dismissButton = { TextButton(onClick = { pendingDeletion = null }) { Text("Cancel", color = AppColors.accent) } },
            containerColor = AppColors.dialog
        )
    }

    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        TopBar(title = "Privacy & Data", onBack = onBack)
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            PdSectionLabel("Crash reporting")
            // heightIn keeps the row at least 48dp tall, the common minimum touch-target height,
            // even when the text is short.
            Row(Modifier.fillMaxWidth().heightIn(min = 48.dp).padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text("Send crash reports", color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                    Spacer(Modifier.height(2.dp))
                    Text("When on, a \"Send crash log\" option appears in Support after a crash so you can share it with us.", color = AppColors.textSecondary, fontSize = 12.sp, lineHeight = 16.sp)
                }
                // Updating the local state redraws the switch at once, and the same value is
                // written to AppPrefs so the choice persists after leaving the screen.
                Switch(checked = crashReports, onCheckedChange = { crashReports = it; AppPrefs.crashReportsEnabled = it }, modifier = Modifier.heightIn(min = 48.dp), colors = SwitchDefaults.colors(checkedTrackColor = SwitchTrackOn))
            }
            Spacer(Modifier.height(20.dp))

            PdSectionLabel("Legal")
            // uriHandler was captured during composition, so this lambda can open the link when
            // tapped.
            PdLinkRow("Terms of service") { uriHandler.openUri(LegalDocs.TERMS_URL) }
            PdLinkRow("Privacy policy") { uriHandler.openUri(LegalDocs.PRIVACY_URL) }

            Spacer(Modifier.height(20.dp))
            PdSectionLabel("Local data")
            // Tapping only sets the key. Nothing is deleted until the dialog's Delete button is
            // pressed, and Cancel or dismissing clears the key with no other effect.
            PdActionRow("Clear crash log", "Deletes the on-device crash report captured by this app, if any.") { pendingDeletion = "crash" }
            PdActionRow("Clear paper-trading history", "Deletes your locally-simulated trade orders (same action as Trade's own \"Clear orders\").") { pendingDeletion = "trades" }

            // The spacer and text are emitted only when a status exists, so no gap appears before
            // the first deletion.
            status?.let { Spacer(Modifier.height(12.dp)); Text(it, color = AppColors.success, fontSize = 12.sp) }
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Section heading used by each of the three groups on this screen.
 */
@Composable fun PdSectionLabel(text: String) { Text(text, modifier = Modifier.padding(top = 4.dp, bottom = 4.dp), color = AppColors.textSecondary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold) }

@Composable
fun PdLinkRow(title: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row takes taps and shows the ripple, not
    // just the text inside it.
    Row(Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable(onClick = onClick).padding(vertical = 12.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 14.sp)
        // The icon has a description so screen-reader users hear that the link leaves the app.
        Icon(Icons.Filled.OpenInNew, contentDescription = "Opens in browser", modifier = Modifier.size(16.dp), tint = AppColors.textSecondary)
    }
}

@Composable
fun PdActionRow(title: String, subtitle: String, onClick: () -> Unit) {
    // Same modifier order as the link row, so the full padded area, including the subtitle,
    // triggers onClick.
    Row(Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable(onClick = onClick).padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            Spacer(Modifier.height(2.dp))
            Text(subtitle, color = AppColors.textSecondary, fontSize = 12.sp, lineHeight = 16.sp)
        }
        // The chevron is decorative, so contentDescription is null and only the row's title and
        // subtitle are announced.
        Icon(Icons.Filled.ChevronRight, contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.textSecondary)
    }
}
