/*
 * Adds picker rows to a lazy list: pairRows renders one row per market pair, and assetRows renders
 * one row per asset name with its balance. Pair rows prefer a live PriceTick looked up by pair id
 * and fall back to the pair's own preformatted price and change strings. Taps on a pair row go out
 * through onSelect, and the star toggles the pair in FavoritesStore by id. Asset rows write state
 * directly: a tap stores the asset in selectedAsset and closes the picker through pickerOpen.
 */
package app.ui.pairpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.market.ChartIndicators.formatPrice
import app.icons.check.CheckMark
import app.icons.favorite.FilledStar
import app.icons.outline.OutlinedStar
import app.ui.theme.AppColors as Palette
import app.theme.AppFonts
import app.theme.TrendColors
import components.CoinIcon
import app.wallet.formatAmount
import com.fenvero.app.data.PriceTick
import java.util.Locale

/**
 * Market pair rows: symbol / quote with an optional badge and a subtitle on the left,
 * live price and 24h change on the right, and a favorite toggle.
 */
fun LazyListScope.pairRows(
    pairs: List<MarketPair>,
    ticks: Map<String, PriceTick>,
    selectedId: String?,
    onSelect: (MarketPair) -> Unit
) {
    // No key is passed to items, so rows are identified by their position in pairs.
    items(pairs) { pair ->
        val tick = ticks[pair.id]
        // This placeholder stays when there is neither a positive live price nor a fallback price.
        var priceText = "\u00b7\u00b7\u00b7"
        val changeText: String
        val changeColor: Color
        if (tick != null) {
            // A lastPrice of zero or below keeps the placeholder, but the change text and colour
            // still come from the tick.
            if (tick.lastPrice > 0.0) {
                priceText = formatPrice(tick.lastPrice)
            }
            // Locale.US fixes the decimal separator, and %+ forces a sign: 1.234 becomes "+1.23%"
            // and -0.5 becomes "-0.50%".
            changeText = String.format(Locale.US, "%+.2f%%", tick.pctChange24h)
            // Exactly zero counts as a gain.
            changeColor = if (tick.pctChange24h >= 0.0) TrendColors.Gain else TrendColors.Loss
        } else {
            // No live tick yet: fall back to the pair's last known values
            val fallbackPrice = pair.price
            if (fallbackPrice != null) {
                priceText = fallbackPrice
            }
            val fallbackChange = pair.change
            changeText = fallbackChange ?: "\u2014"
            // The fallback change is already a string, so direction is read from a leading minus
            // after trimming spaces. For example, " -3.1%" is shown as Loss, while "2%" or a
            // missing change shown as a dash is Gain.
            changeColor = if (fallbackChange != null && fallbackChange.trimStart().startsWith("-")) {
                TrendColors.Loss
            } else {
                TrendColors.Gain
            }
        }
        // Favorite membership is checked by pair id, the same key that FavoritesStore.toggle
        // receives below.
        val favorite = FavoritesStore.favorites.value.contains(pair.id)
        val selected = pair.id == selectedId

        // Tapping anywhere on the row selects the pair, and the selected row gets the highlight
        // background.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (selected) PickerColors.SelectedRow else Color.Transparent)
                .clickable { onSelect(pair) }
                .padding(horizontal = 16.dp, vertical = 7.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                // Bottom alignment sets the smaller quote text on the line of the larger base
                // symbol, and the quote's 1dp bottom padding nudges it up slightly.
                Row(verticalAlignment = Alignment.Bottom) {
                    Text(
                        text = pair.base,
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        text = " / " + pair.quote,
                        modifier = Modifier.padding(bottom = 1.dp),
                        color = PickerColors.Muted,
                        fontSize = 12.sp
                    )
                    // Copying to a local val allows the smart cast to non-null that the badge Text
                    // needs.
                    val badge = pair.badge
                    if (badge != null) {
                        Spacer(Modifier.width(5.dp))
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(3.dp))
                                .background(PickerColors.BadgeBackground)
                                .padding(horizontal = 4.dp, vertical = 1.dp)
                        ) {
                            Text(
                                text = badge,
                                color = PickerColors.BadgeText,
                                fontSize = 9.sp,
                                fontFamily = AppFonts.Numeric
                            )
                        }
                    }
                }
                Spacer(Modifier.height(2.dp))
                Text(
                    text = pair.subtitle,
                    color = PickerColors.Muted,
                    fontSize = 11.sp,
                    fontFamily = AppFonts.Numeric
                )
            }
            // The price and change are right-aligned above each other, with the favorite star
            // after them.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(horizontalAlignment = Alignment.End) {
                    Text(
                        text = priceText,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFonts.Numeric
                    )
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = changeText,
                        color = changeColor,
                        fontSize = 12.sp,
                        fontFamily = AppFonts.Numeric
                    )
                }
                Spacer(Modifier.width(10.dp))
                // The star has its own clickable that toggles the favorite by pair id; its filled
                // or outlined icon, label and tint all follow the same favorite flag.
                Icon(
                    imageVector = if (favorite) FilledStar else OutlinedStar,
                    contentDescription = if (favorite) "Remove favorite" else "Add favorite",
                    modifier = Modifier
                        .size(18.dp)
                        .clickable { FavoritesStore.toggle(pair.id) },
                    tint = if (favorite) PickerColors.FavoriteOn else PickerColors.FavoriteOff
                )
            }
        }
    }
}

/**
 * Asset rows: coin icon, symbol and balance; a check mark marks the selected asset.
 */
fun LazyListScope.assetRows(
    assets: List<String>,
    selectedAsset: MutableState<String>,
    pickerOpen: MutableState<Boolean>,
    balances: MutableState<Map<String, Double>>
) {
    // Each asset string serves both as the display symbol and as the key into balances.
    items(assets) { asset ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Storing the selection before closing the picker means whoever reads
                    // selectedAsset sees the new asset once pickerOpen turns false.
                    selectedAsset.value = asset
                    pickerOpen.value = false
                }
                .padding(horizontal = 20.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CoinIcon(asset, 26)
            // The weighted column takes the remaining width, which pushes the check mark to the
            // row's right edge.
            Column(Modifier.weight(1f, true)) {
                Text(
                    text = asset,
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // An asset with no entry in balances is shown as a balance of 0.0.
                val balance = balances.value[asset]
                Text(
                    text = "Balance ${formatAmount(balance ?: 0.0)}",
                    color = Palette.TextMuted,
                    fontSize = 12.sp
                )
            }
            // Only the row whose name equals the current selectedAsset value shows the check mark.
            if (asset == selectedAsset.value) {
                Icon(
                    imageVector = CheckMark,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
            }
        }
    }
}
