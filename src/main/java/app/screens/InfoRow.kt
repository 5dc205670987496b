/*
 * Lays out one label and value pair as a full-width row; the label takes the remaining width
 * through its weight and the value column keeps to the right edge, so a long label wraps rather
 * than pushing the value off the row.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

/** One line of the coin's key data (app.model.ScreenLambda kind 4): label left; value right, with a note under it; highlighted in the accent. */
@Composable
fun InfoRow(label: String, value: String, note: String? = null, highlight: Boolean = false) {
    // Top alignment keeps the label level with the value's first line when a note adds a second
    // line under it.
    Row(Modifier.fillMaxWidth().padding(vertical = 9.dp), verticalAlignment = Alignment.Top) {
        Text(label, Modifier.weight(1f), color = AppColors.TextSecondary, fontSize = 12.sp)
        Column(horizontalAlignment = Alignment.End) {
            Text(value, color = if (highlight) AppColors.Accent else AppColors.TextPrimary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            if (note != null) Text(note, color = AppColors.TextTertiary, fontSize = 10.sp)
        }
    }
}
