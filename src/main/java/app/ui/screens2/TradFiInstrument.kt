/*
 * Display data for one traditional-finance instrument, with prices, change and ranges as
 * preformatted strings.
 */
package app.ui.screens2

import androidx.compose.ui.graphics.Color

data class TradFiInstrument(
    val symbol: String,
    val name: String,
    val category: AssetClass,
    val price: String,
    val pct: String,
    val avatarGlyph: String,
    val avatarColor: Color,
    val dayRange: String,
    val prevClose: String,
)
