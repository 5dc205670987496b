/*
 * Renders one CalendarEvent as a row, 12 dp between the parts: its date above its time in the
 * secondary colour, then its text in the primary colour.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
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

/** One calendar row: the date and time on the left, what happens then beside it. */
@Composable
fun CalendarRowView(event: CalendarEvent) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The column is as wide as the longer of the date and time strings.
        Column {
            Text(event.date, color = AppColors.textSecondary, fontSize = 12.sp)
            Text(event.time, color = AppColors.textSecondary, fontSize = 12.sp)
        }
        // The text gets the row width left after the column; with no weight set, a long text wraps
        // within that space.
        Text(event.text, color = AppColors.textPrimary, fontSize = 14.sp)
    }
}
