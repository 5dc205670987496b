/*
 * Draws one statistic line, with the label on the left and the value on the right. An optional
 * detail line is stacked under the value.
 */
package app.ui.p2p

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One statistic of the P2P trading data: [label], its [value] and an optional [detail] under the value. */
@Composable
fun StatRow(label: String, value: String, detail: String? = null) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(label, color = P2PTextSecondary, fontSize = 13.sp)
        // End alignment right-aligns the value and the detail under each other.
        Column(horizontalAlignment = Alignment.End) {
            Text(value, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            // With no detail, the column holds only the value, so the row is one line high.
            if (detail != null) Text(detail, color = P2PTextSecondary, fontSize = 11.sp)
        }
    }
}
