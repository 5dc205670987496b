/*
 * Draws one full-width record line: a title in semibold over its time in secondary colour on the
 * left, and the amount on the right.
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

/** A reward or payout row: what it was for and when on the left, the amount on the right. */
@Composable
internal fun RecordRow(title: String, time: String, amount: String) {
    // SpaceBetween pushes the amount to the right edge however long the title is, and both sides
    // stay vertically centred.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Text(title, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Text(time, color = AppColors.textSecondary, fontSize = 12.sp)
        }
        Text(amount, color = AppColors.textPrimary, fontSize = 14.sp)
    }
}
