/*
 * Renders the PnL calculator sheet as one column: a title, a symbol caption, a long/short toggle,
 * four input fields and four result rows. Inputs and results flow in opposite directions. The side
 * and the four inputs are MutableState objects owned by the caller, and every tap or keystroke
 * writes straight back into them. pnl, roi, initialMargin and liquidationPrice are plain values
 * fixed when this object is built. Nothing is parsed or computed here, so the results on screen
 * change only when the owner supplies new ones, and a null result shows as "--".
 */
package app.ui.screens2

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.market.CandleSimulator
import app.ui.theme.AppColors

// Content of the PnL calculator bottom sheet.
class PnlCalculatorSheetContent(
    val symbol: String,
    val pnl: Double?,
    val roi: Double?,
    val initialMargin: Double?,
    val liquidationPrice: Double?,
    val isLong: MutableState<Boolean>,
    val entryPrice: MutableState<String>,
    val exitPrice: MutableState<String>,
    val quantity: MutableState<String>,
    val leverage: MutableState<String>,
) {

    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 28.dp),
        ) {
            Text(
                "PnL calculator",
                modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                color = AppColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            // The same normalized symbol also labels the quantity field, and the quote currency is
            // fixed to USDT in every label.
            Text(
                "${CandleSimulator.normalizeSymbol(symbol)}/USDT · isolated · fees excluded",
                modifier = Modifier.padding(bottom = 12.dp),
                color = AppColors.muted,
                fontSize = 12.sp,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
            ) {
                // Long / Short toggle
                listOf(true, false).forEach { side ->
                    val selected = isLong.value == side
                    // Each option takes half the row by weight, and the 6 dp inner padding on each
                    // side leaves a 12 dp gap between Long and Short.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = if (side) 0.dp else 6.dp, end = if (side) 6.dp else 0.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(
                                if (selected) {
                                    // A selected Long uses the accent colour, and a selected Short
                                    // uses the same colour literal as negative results below.
                                    if (side) AppColors.accent else Color(0xFFFF3377)
                                } else {
                                    AppColors.surface
                                }
                            )
                            .clickable(onClick = remember(side) { { isLong.value = side } })
                            .padding(vertical = 10.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Unselected labels switch to the secondary text colour, so only the
                        // active side reads in white.
                        Text(
                            if (side) "Long" else "Short",
                            color = if (selected) Color.White else AppColors.textSecondary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }
            // remember keeps one callback instance across recompositions, and the raw text is
            // stored as typed, with no number validation.
            PnlField("Entry price", entryPrice.value, remember { { text: String -> entryPrice.value = text } })
            PnlField("Exit price", exitPrice.value, remember { { text: String -> exitPrice.value = text } })
            PnlField(
                "Quantity (${CandleSimulator.normalizeSymbol(symbol)})",
                quantity.value,
                remember { { text: String -> quantity.value = text } },
            )
            PnlField("Leverage (x)", leverage.value, remember { { text: String -> leverage.value = text } })
            Spacer(Modifier.height(14.dp))
            // A plus sign is added only for zero or positive values, since negatives carry their
            // own minus; zero also takes the accent colour.
            PnlResultRow(
                "Est. PnL",
                pnl?.let { (if (it >= 0.0) "+" else "") + formatPrice(it) + " USDT" } ?: "--",
                pnl?.let { if (it >= 0.0) AppColors.accent else Color(0xFFFF3377) },
            )
            // ROI is fixed to two decimals with the default locale's separator, so 3.456 becomes
            // "+3.46%" and -1.2 becomes "-1.20%".
            PnlResultRow(
                "Est. ROI",
                roi?.let { (if (it >= 0.0) "+" else "") + "%.2f".format(it) + "%" } ?: "--",
                roi?.let { if (it >= 0.0) AppColors.accent else Color(0xFFFF3377) },
            )
            // Margin and liquidation price are passed a null colour, unlike PnL and ROI, whose
            // colour follows their sign.
            PnlResultRow(
                "Initial margin",
                initialMargin?.let { formatPrice(it) + " USDT" } ?: "--",
                null,
            )
            PnlResultRow(
                "Est. liq. price",
                liquidationPrice?.let { formatPrice(it) + " USDT" } ?: "--",
                null,
            )
        }
    }
}
