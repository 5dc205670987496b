package app.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

/** One line of the withdrawal's confirm step (app.model.ScreenLambda kind 6): label left, value right; an amount in bold. */
@Composable
fun ConfirmRow(label: String, value: String, amount: Boolean = false) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(label, Modifier.weight(1f), color = AppColors.TextSecondary, fontSize = 13.sp)
        Text(value, color = AppColors.TextPrimary, fontSize = 13.sp, fontWeight = if (amount) FontWeight.SemiBold else FontWeight.Normal)
    }
}

/** An address cut to its first 8 and last 6 characters ("0x1234ab…9f8e7d"); a short one whole. */
fun shortenAddress(address: String): String = if (address.length <= 16) address else address.take(8) + "…" + address.takeLast(6)
