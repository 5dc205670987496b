/*
 * Renders a bottom sheet that lets a logged-in user configure a spot grid bot for one coin against
 * USDT and lists their existing bots. Four text fields write filtered strings into caller-owned
 * MutableState values; each recomposition re-parses them into numbers that drive a live step
 * preview and decide whether the start button is enabled. Clicking start hands the parsed values,
 * isRunning and errorMessage to StartGridBotAction, and the button shows "Starting…" while
 * isRunning is true. Each bot from gridBots gets a summary row, and running bots also get a Stop
 * button.
 */
package app.ui.screens2

import actions.StartGridBotAction
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import app.ui.theme.AppColors
import app.market.CandleSimulator.normalizeSymbol
import java.util.Locale

// Content of the grid bot bottom sheet.
class GridBotSheetContent(
    val coinSymbol: String,
    val userId: String?,
    val scope: CoroutineScope,
    val apiKey: String,
    val context: Context,
    val lowerPrice: MutableState<String>,
    val upperPrice: MutableState<String>,
    val gridCount: MutableState<String>,
    val investment: MutableState<String>,
    val isRunning: MutableState<Boolean>,
    val errorMessage: MutableState<Int>,
    val gridBots: State<List<BitegitApi.GridBotDto>>,
) {
    /**
     * Invoked with a ColumnScope so it can be called from a sheet's column content. All input
     * state lives in the constructor's MutableState fields, so the field values survive as long as
     * the caller keeps those states.
     */
    @Composable
    public operator fun invoke(columnScope: ColumnScope) {
        val uid: String? = userId;
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 28.dp)
        ) {
            Text("Spot Grid bot", modifier = Modifier.padding(top = 4.dp, bottom = 2.dp), color = AppColors.TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text("${coinSymbol}/USDT · buys low & sells high across your range automatically", modifier = Modifier.padding(bottom = 12.dp), color = AppColors.TextSecondary, fontSize = 11.sp)
            // With no user id only a login prompt is shown, and no inputs, start button or bot
            // list appear.
            if (uid == null) {
                Text("Log in to run a grid bot.", modifier = Modifier.padding(vertical = 8.dp), color = Color(0xFFFF3377), fontSize = 13.sp)
            } else {
                PnlField("Lower price (USDT)", lowerPrice.value, { lowerPrice.value = it.filter { c: Char -> c.isDigit() || c == '.' } })
                PnlField("Upper price (USDT)", upperPrice.value, { upperPrice.value = it.filter { c: Char -> c.isDigit() || c == '.' } })
                // Grid count keeps digits only, so negative or fractional counts can't be typed.
                PnlField("Grid count (2–60)", gridCount.value, { gridCount.value = it.filter { c: Char -> c.isDigit() } })
                PnlField("Investment (USDT)", investment.value, { investment.value = it.filter { c: Char -> c.isDigit() || c == '.' } })
                val lo: Double? = lowerPrice.value.toDoubleOrNull();
                val hi: Double? = upperPrice.value.toDoubleOrNull();
                val n: Int? = gridCount.value.toIntOrNull();
                val invest: Double? = investment.value.toDoubleOrNull();
                // The preview needs only n > 0, which keeps the division below from dividing by
                // zero. Starting needs the stricter 2 to 60 range checked below.
                if (lo != null && hi != null && n != null && n > 0 && hi > lo) {
                    val step: Double = (hi - lo) / n;
                    // The profit figure is the step as a percentage of the range midpoint. For lo
                    // = 100, hi = 200 and n = 10, the step is 10 and the midpoint is 150, giving
                    // 10 / 150 × 100 ≈ 6.67%.
                    Text("Each grid step ≈ ${formatPrice(step)} USDT  ·  profit per grid trade ≈ ${"%.2f".format(Locale.US, step / ((hi + lo) / 2) * 100)}%", modifier = Modifier.padding(top = 4.dp, bottom = 8.dp), color = AppColors.TextSecondary, fontSize = 10.5.sp)
                }
                Spacer(modifier = Modifier.height(6.dp))
                // Start is allowed only when all four values parse, hi > lo, n is in 2..60, the
                // investment is at least 10 USDT and no start is already in progress.
                val canStart: Boolean = lo != null && hi != null && n != null && invest != null && (hi > lo && 2 <= n && n <= 60 && invest >= 10.0) && !isRunning.value;
                Box(
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(if (canStart) AppColors.Accent else AppColors.Surface)
                        .then(
                            if (canStart) Modifier.clickable(onClick = remember(scope, uid, apiKey, lo, hi, n, invest, context) {
                                StartGridBotAction(scope, isRunning, uid, apiKey, lo, hi, n, invest, context, errorMessage)
                            }) else Modifier
                        )
                        .padding(vertical = 13.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(if (isRunning.value) "Starting…" else "Start grid bot", color = if (canStart) Color.Black else AppColors.TextSecondary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                }
                // The bot list appears only when gridBots is non-empty, and it updates whenever
                // that State changes.
                if (gridBots.value.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(18.dp))
                    Text("Your bots", modifier = Modifier.padding(bottom = 6.dp), color = AppColors.TextSecondary, fontSize = 12.sp)
                    gridBots.value.forEach({ gb: BitegitApi.GridBotDto ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp).clip(RoundedCornerShape(10.dp)).background(AppColors.Surface).padding(12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text("${normalizeSymbol(gb.symbol).uppercase()}/USDT  ·  ${gb.gridCount} grids", color = AppColors.TextPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                                Spacer(modifier = Modifier.height(2.dp))
                                // Negative P&L already carries its own minus sign from the format,
                                // so only zero or positive values get a "+" prefix. The line turns
                                // red when P&L is below zero.
                                Text("${gb.status} · P&L ${(if (gb.realizedPnl >= 0.0) "+" else "")}${"%.2f".format(Locale.US, gb.realizedPnl)} USDT · ${gb.filledSells} sells · ${gb.openOrders} open", color = if (gb.realizedPnl >= 0.0) AppColors.Accent else Color(0xFFFF3377), fontSize = 10.5.sp)
                            }
                            // The Stop button is shown only for bots whose status is exactly
                            // "running".
                            if (gb.status == "running") {
                                Box(
                                    modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(Color(0xFFFF3377).copy(alpha = 0.14f))
                                        .clickable(onClick = remember(scope, uid, gb, context) {
                                            // The handler is remembered per bot value, so a
                                            // changed GridBotDto for the row produces a new
                                            // handler.
                                            GridBotLaunchAction(scope, uid, gb, context, errorMessage)
                                        })
                                        .padding(horizontal = 12.dp, vertical = 7.dp)
                                ) {
                                    Text("Stop", color = Color(0xFFFF3377), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                                }
                            }
                        }
                    })
                }
            }
        }
    }
}
