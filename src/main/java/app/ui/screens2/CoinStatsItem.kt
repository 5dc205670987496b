/*
 * Renders a coin's header and 24-hour statistics as a two-column row inside a lazy list item. The
 * left column stacks the symbol, a muted symbol line with the signed percentage change, and a
 * bordered tag; the right, fixed-width column lays out four label-value rows. Each nullable
 * statistic falls back to the same "···" placeholder, so the layout keeps its shape while data is
 * missing. Colors come from the caller, and the volume label is rebuilt from the active symbol
 * state on every recomposition.
 */
package app.ui.screens2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.composables.AppColors
import app.ui.composables.AppTextStyles
import app.market.CandleSimulator
import app.market.ChartIndicators
import java.util.Locale

/**
 * Coin header and 24h statistics, shown as a lazy list item.
 *
 * The left column holds the symbol, the `≈$<symbol>` line with the signed
 * 24h change and a bordered "Key Assets" tag; the right column lists the
 * 24h high / low / volume / turnover as label-value rows. Missing values
 * are shown as "···".
 */
@Composable
fun LazyItemScope.CoinStatsItem(
    mainSymbol: String,
    mainColor: State<Color>,
    mainChange24h: Double?,
    changeColor: Color,
    klineHigh: Double?,
    klineLow: Double?,
    klineVolumeBtc: Double?,
    klineTurnoverUsdt: Double?,
    activeSymbol: MutableState<String>,
) {
    // 16dp horizontal and 10dp vertical padding around the header row.
    Row(
        Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column {
            // Reading mainColor.value during composition subscribes this item to that state, so a
            // color change recomposes the symbol text without the caller passing anything new.
            Text(
                mainSymbol, color = mainColor.value, fontSize = 36.sp,
                fontWeight = FontWeight.SemiBold, fontFamily = AppTextStyles.MainFontFamily,
            )
            Row {
                // "≈$<symbol>" followed by the signed 24h change.
                val cny = "≈$" + mainSymbol + "  "
                Text(cny, color = AppColors.TextMuted, fontSize = 11.sp, fontFamily = AppTextStyles.MainFontFamily)
                // Locale.US keeps a dot as the decimal separator whatever the device locale, and
                // the + flag forces a sign: 1.234 becomes "+1.23%", -0.5 becomes "-0.50%".
                val pctText = mainChange24h?.let { String.format(Locale.US, "%+.2f%%", it) } ?: "···"
                Text(pctText, color = changeColor, fontSize = 11.sp, fontFamily = AppTextStyles.MainFontFamily)
            }
            Spacer(Modifier.height(4.dp))
            // Clipping and bordering with the same rounded shape gives a 1dp rounded outline, and
            // the padding after the border places the text inside it.
            Text(
                "Key Assets", color = AppColors.TextMuted, fontSize = 10.sp,
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .border(1.dp, AppColors.Border, RoundedCornerShape(4.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            )
        }
        // The fixed 170dp width gives every statistics row the same span, so the values share one
        // right edge.
        Column(
            Modifier.width(170.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.End,
        ) {
            // The volume label names the unit derived from the active symbol.
            val base = CandleSimulator.normalizeSymbol(activeSymbol.value)
            // Each pair is label first and displayed value second, and list order is the on-screen
            // order from top to bottom.
            val rows = listOf(
                "24h high" to (klineHigh?.let { ChartIndicators.formatPrice(it) } ?: "···"),
                "24h low" to (klineLow?.let { ChartIndicators.formatPrice(it) } ?: "···"),
                "24h Vol ($base)" to (klineVolumeBtc?.let { formatCompact(it) } ?: "···"),
                "24h Turnover (USDT)" to (klineTurnoverUsdt?.let { formatCompact(it) } ?: "···"),
            )
            // SpaceBetween pushes each label to the left edge and its value to the right edge of
            // the column.
            rows.forEach { (k, v) ->
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With wrapping off and one line allowed, text too long for the column is cut
                    // off rather than wrapped, so each row stays at the 13sp line height.
                    Text(
                        k, color = AppColors.TextSecondary, fontSize = 11.sp,
                        lineHeight = 13.sp, softWrap = false, maxLines = 1,
                    )
                    // The 8dp spacer keeps a minimum gap when a label and a value are long enough
                    // to meet.
                    Spacer(Modifier.width(8.dp))
                    Text(
                        v, color = AppColors.TextPrimary, fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold, fontFamily = AppTextStyles.MainFontFamily,
                        lineHeight = 13.sp, softWrap = false, maxLines = 1,
                    )
                }
            }
        }
    }
}
