package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One quote of the movers grid (LazyItemContent2's mode 0): its title, its change ("-" leading when down) and its label. */
data class ListEntry(val title: String, val change: String, val label: String)

/** A commodity's card in a row of the grid (LazyItemContent2's mode 1): symbol, price and change. */
@Composable
fun commodityRow(row: CommodityRow, modifier: Modifier) {
    Column(modifier.background(AppColors.surface, RoundedCornerShape(10.dp)).padding(10.dp)) {
        Text(row.symbol, color = AppColors.textPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(row.instrument.price, Modifier.padding(top = 4.dp), color = AppColors.textPrimary, fontSize = 14.sp, maxLines = 1)
        Text(row.instrument.pct, color = if (row.instrument.pct.startsWith("-")) AppColors.downColor else AppColors.upColor, fontSize = 11.sp)
    }
}

/** A round badge of [size] showing [text] (a label's first letters). */
@Composable
fun labelBadge(text: String, size: Dp) {
    Box(Modifier.size(size).background(AppColors.Border, CircleShape), contentAlignment = Alignment.Center) {
        Text(text, color = AppColors.textPrimary, fontSize = (size.value * 0.4f).sp, maxLines = 1)
    }
}
