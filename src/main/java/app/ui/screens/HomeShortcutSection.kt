/*
 * Draws a section header with a bold title at the start and a tappable link at the end that
 * forwards to the caller's callback.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The "Shortcuts" header row; its "More" link runs [onClick]. */
@Composable
fun HomeShortcutSection(onClick: () -> Unit) {
    // SpaceBetween pushes the two texts to opposite edges of the full-width row.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text("Shortcuts", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        // Only the link text is clickable, not the whole row, so the tap area is just the word's
        // bounds.
        Text("More", color = AssetsIconTint, fontSize = 13.sp, modifier = Modifier.clickable(onClick = onClick))
    }
}
