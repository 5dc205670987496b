/*
 * Builds the inner card of an app-update prompt: a close icon, headline, the latest version name
 * from the config, an optional bullet list of release notes, the update button and a centered link
 * at the bottom. Both callbacks come from the caller, which receives the taps, and no state is
 * kept here.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.data.BitegitApi
import app.ui.composables.ChatIcons

/**
 * Content block for the update dialog card: close icon, "New release"
 * headline, version line, an optional bulleted list of release notes,
 * the update button and a "Customer service" link.
 */
@Composable
fun UpdateDialogContent(
    config: BitegitApi.AppConfig,
    updates: List<String>,
    onUpdate: () -> Unit,
    onClose: () -> Unit,
) {
    // Modifier order matters here: clipping before the background fills with rounded 20dp corners,
    // and padding after the background insets the content 24dp inside the filled area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(UpdateDialogBackground)
            .padding(24.dp),
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Because size comes before clickable, the tappable area is exactly the 22dp icon.
            Icon(
                ChatIcons.closeIcon(),
                contentDescription = "Close",
                modifier = Modifier.size(22.dp).clickable { onClose() },
                tint = Color(0xFF8A8A92),
            )
        }
        Text("New release", color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(14.dp))
        Text("App v. ${config.latestVersionName}", color = Color(0xFF8A8A92), fontSize = 15.sp)
        // When updates is empty, the intro line, the list and their spacers are all skipped, so
        // the version line leads straight into the 28dp gap above the button.
        if (updates.isNotEmpty()) {
            Spacer(Modifier.height(22.dp))
            Text("Latest updates on the Corvex app:", color = Color(0xFFB8B8BE), fontSize = 15.sp)
            updates.forEach { item ->
                Spacer(Modifier.height(10.dp))
                // The dash and the note share a row, so a long note wraps in the space right of
                // the dash and continuation lines align under the note text.
                Row {
                    Text("-  ", color = Color(0xFFB8B8BE), fontSize = 15.sp)
                    Text(item, color = Color(0xFFB8B8BE), fontSize = 15.sp, lineHeight = 21.sp)
                }
            }
        }
        Spacer(Modifier.height(28.dp))
        UpdateButton(onUpdate)
        Spacer(Modifier.height(18.dp))
        Text(
            "Customer service", color = Color(0xFF8A8A92), fontSize = 14.sp,
            modifier = Modifier.fillMaxWidth().clickable { onClose() },
            textAlign = TextAlign.Center,
        )
    }
}
