/*
 * Shows the fixed caption "Ticket number" as 14sp text in the theme's secondary colour.
 */
package app.support

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.theme.AppColors

@Composable
internal fun TicketNumberLabel() {
    Text(
        text = "Ticket number",
        color = AppColors.TextSecondary,
        fontSize = 14.sp
    )
}
