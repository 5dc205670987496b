/*
 * Lays out one BotCard as a row. The strategy name sits above its tag and user count on the left,
 * and the signed 30-day ROI sits at the right edge.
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
import app.market.BotCard
import java.util.Locale

/** One trading-bot strategy row: name and tag, how many users run it, and its 30-day ROI (green up, red down). */
@Composable
fun BotCardView(card: BotCard) {
    // SpaceBetween puts the text column at the start and the ROI at the end, whatever the row's
    // width.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Text(card.strategyName, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Text("${card.tag} · ${card.users} users", color = AppColors.textSecondary, fontSize = 12.sp)
        }
        // The format %+.2f%% always prints a sign and two decimals: a roi30d of 3.456 shows
        // "+3.46%" and -0.5 shows "-0.50%". Locale.US keeps the dot as the decimal separator. Zero
        // counts as a gain and shows "+0.00%" in the gain colour.
        Text(
            String.format(Locale.US, "%+.2f%%", card.roi30d),
            color = if (card.roi30d >= 0) AppColors.Gain else AppColors.Loss,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
