/*
 * Lays out a row of pill buttons from label and action pairs, each taking an equal share of the
 * width. A pill with no action is still drawn but ignores taps.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A row of equal pill buttons, one per (label, action); a null action leaves its pill inert. */
@Composable
fun QuickActionRow(actions: List<Pair<String, (() -> Unit)?>>) {
    // spacedBy puts a 10dp gap only between pills, not at the ends. With three actions there are
    // two gaps, and each pill gets a third of the remaining width.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // weight(1f) on every box splits the width evenly. Clickable is disabled when the action
        // is null, so no press feedback shows and the invoke runs only when an action exists.
        actions.forEach { (label, action) ->
            Box(
                Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFF2A2D35))
                    .clickable(enabled = action != null) { action?.invoke() }
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center,
            ) { Text(label, color = Color.White, fontSize = 14.sp) }
        }
    }
}
