/*
 * Renders one lazy-list entry chosen by kind: kind 0, and any kind other than 1, shows
 * BigValueBlock with the amount, while kind 1 draws a fixed USDT row with an icon, the names, the
 * amount and an arrow. The shared balanceHidden state decides in every branch whether the amount
 * is shown or masked. Reading its value during composition makes the item recompose when it is
 * toggled.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.ui.theme.AppFonts
import app.ui.components.AnimatedNumberText as AmountText
import components.CoinIcon as AnyCoinIcon
import app.ui.screens2.BigValueBlock
import app.ui.screens2.dangerColor
import app.ui.screens.mutedColor
import app.ui.screens2.tabNames

@Composable
fun LazyItemScope.AssetsItemLambda(
    kind: Int,
    amount: Double?,
    balanceHidden: MutableState<Boolean>,
) {
    // Only 0 and 1 are matched explicitly; every other value falls to the else branch, which
    // renders the same block as 0.
    when (kind) {
        0 -> {
            BigValueBlock(
                hideValue = balanceHidden.value,
                total = amount,
            )
        }

        1 -> {
            // Padding is applied in two steps: first 14 dp on both sides, then 18 dp above and 20
            // dp below.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp)
                    .padding(top = 18.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AnyCoinIcon("USDT", 36)
                // weight(1f) gives this name column all the width left after the icon, the amount
                // column and the arrow, which pushes those to the right edge.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        "USDT",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        "Tether",
                        modifier = Modifier.padding(top = 2.dp),
                        color = mutedColor,
                        fontSize = 12.5.sp
                    )
                }
                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    // When hidden, a static mask replaces the animated amount, so no digits are
                    // formatted or shown.
                    if (balanceHidden.value) {
                        Text(
                            "***",
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    } else {
                        // The amount is formatted to two decimals, so 1234.5 becomes "1234.50",
                        // and a null amount shows "--". String.format uses the default locale, so
                        // the decimal separator can differ between devices.
                        AmountText(
                            amount?.let { "%.2f".format(it) } ?: "--",
                            TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFonts.numeric
                            ),
                            Color.White,
                            null
                        )
                    }

                    // The second line repeats the same two-decimal value as a USD approximation,
                    // such as "≈ 1234.50 USD", or a masked form while hidden.
                    val approxText = if (balanceHidden.value) {
                        "≈\$***"
                    } else {
                        "≈ " + (amount?.let { "%.2f".format(it) } ?: "--") + " USD"
                    }

                    Text(
                        text = approxText,
                        modifier = Modifier.padding(top = 2.dp),
                        color = mutedColor,
                        fontSize = 12.sp,
                        fontFamily = AppFonts.numeric
                    )
                }
                // This is a decorative trailing arrow, and its null contentDescription keeps it
                // out of accessibility announcements.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = dangerColor
                )
            }
        }

        else -> {
            val tabs = tabNames
            BigValueBlock(
                hideValue = balanceHidden.value,
                total = amount,
            )
        }
    }
}
