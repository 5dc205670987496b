/*
 * Draws one withdrawal row: amount and network on the left, status and time on the right. The coin
 * is passed in separately, because the record holds only the network. The status text and its
 * colour both come from the record's raw status.
 */
package app.wallet

import androidx.compose.foundation.clickable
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
import java.util.Locale

/** One withdrawal in the records: amount and network, then time and status in the status's colour; tap opens it. */
@Composable
fun WithdrawalRecordRow(record: WithdrawResult, coin: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded area responds to a tap.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 18.dp, vertical = 14.dp),
    ) {
        Column {
            // The suffix is the [coin] argument, not a field of the record.
            Text("${record.amount} $coin", color = AppColors.text, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Text(record.network.name, color = OnSurfaceVariant, fontSize = 12.5.sp, modifier = Modifier.padding(top = 2.dp))
        }
        Column(horizontalAlignment = Alignment.End) {
            // Only the first letter is capitalised, e.g. "pending" becomes "Pending"; statusColor
            // receives the unchanged string.
            Text(record.status.replaceFirstChar { it.titlecase(Locale.ROOT) }, color = statusColor(record.status), fontSize = 13.sp)
            Text(record.date, color = OnSurfaceVariant, fontSize = 12.5.sp, modifier = Modifier.padding(top = 2.dp))
        }
    }
}
