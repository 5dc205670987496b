/*
 * Draws the header row of a trading screen. On the left, a tappable block shows the pair symbol,
 * an optional leverage badge, a perpetual tag and a dropdown arrow, with the type text on a second
 * line. On the right are a change indicator with a percentage and a more icon. The caller owns all
 * shared state: tapping the symbol block only sets menuExpanded to true, the badge reads quantity,
 * and the more icon reports through onLongClick.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.TextSecondary

@Composable
fun LazyItemScope.TradeOrderItemContent(
    menuExpanded: MutableState<Boolean>,
    perpetual: Boolean,
    showLeverage: Boolean,
    quantity: MutableState<Int>,
    type: String,
    sideColor: Color,
    onLongClick: (String) -> Unit,
) {
    // SpaceBetween pushes the symbol block to the start edge and the indicator column to the end
    // edge; Top alignment lines up the two-line left block with the one-line right side at their
    // tops.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Tapping the symbol block opens the market picker
        Column(
            Modifier.clickable {
                // Only raises the flag; nothing in this composable sets it back to false, so the
                // state's owner has to close the menu.
                menuExpanded.value = true
            },
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // perpetual selects the symbol format: true gives "BTCUSDT" and false gives
                // "BTC/USDT".
                Text(
                    text = if (perpetual) "BTCUSDT" else "BTC/USDT",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.3.sp,
                )

                // The badge depends only on showLeverage, so it can appear with or without the
                // perpetual tag.
                if (showLeverage) {
                    Spacer(Modifier.width(6.dp))
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color(0xFF1A1A20))
                            .padding(horizontal = 7.dp, vertical = 2.dp),
                    ) {
                        // Reading quantity.value here makes this text recompose when that state
                        // changes; a value of 10 renders "10x".
                        Text(
                            text = "${quantity.value}x",
                            color = TextSecondary,
                            fontSize = 11.sp,
                            fontFamily = FontFamily.Monospace,
                        )
                    }
                }

                // When both flags are true, the order is symbol, leverage badge, "Perpetual" tag,
                // then the arrow, each separated by a 6.dp spacer.
                if (perpetual) {
                    Spacer(Modifier.width(6.dp))
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .border(1.dp, Color(0xFF303236), RoundedCornerShape(6.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                    ) {
                        Text(
                            text = "Perpetual",
                            color = TextSecondary,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
                // The arrow is drawn in every case, after any badges, so the tappable block always
                // ends with the dropdown cue.
                Spacer(Modifier.width(6.dp))
                Icon(
                    Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = TextSecondary,
                )
            }
            Row(
                Modifier.padding(top = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The type text uses sideColor, the same color as the percentage on the right, so
                // both follow the caller's side choice.
                Text(
                    text = type,
                    color = sideColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily.Monospace,
                )
            }
        }
        Column(horizontalAlignment = Alignment.End) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(18.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ChangeIndicatorIcon(Modifier.size(13.dp))
                    Spacer(Modifier.width(4.dp))
                    // The percentage is the fixed text "0.00%"; only its color comes from the
                    // parameters.
                    Text(
                        text = "0.00%",
                        color = sideColor,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily.Monospace,
                    )
                }
                // A single tap passes the literal "My" label "More" to onLongClick; a (String) ->
                // Unit such as the one comingSoonAction returns would turn it into "More — coming
                // soon in this preview build".
                MoreIcon(
                    Modifier
                        .size(18.dp)
                        .clickable {
                            onLongClick("More")
                        }
                )
            }
        }
    }
}
