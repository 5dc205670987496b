/*
 * Renders one lazy-list row in one of three layouts, chosen by an integer mode fixed at
 * construction. The caller passes the whole backing list and an index. invoke casts items[index]
 * to the type that mode expects, so every element must match the mode or the lookup throws
 * ClassCastException at runtime. Mode 0 draws cards for a chunk of ListEntry values, mode 1 draws
 * a row of commodity cells, and any other mode draws a single FiatEntry line.
 */
package app.ui.screens2

import androidx.compose.foundation.background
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.wallet.FiatEntry
import theme.Palette
import app.wallet.AppColors
import com.fenvero.app.ui.theme.AppFonts

// Lazy list item content; mode selects which list layout is drawn for items[index].
class LazyItemContent2(
  private val mode: Int,
  private val items: ArrayList<*>,
) {
  /**
   * Called with a lazy item scope and an index that must lie within items. An index out of range
   * throws on lookup.
   */
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    when (mode) {
      0 -> {
        // In this mode each element is a chunk of entries shown side by side. Each card gets
        // weight 1f, so a chunk of two splits the width evenly. A chunk of one gets the spacer
        // below so it still takes only half.
        val chunk = items[index] as List<ListEntry>
        Row(
          Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 4.dp, bottom = 6.dp),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
          // A change string that begins with a minus sign picks the down colour. Any other string
          // shows in the up colour.
          chunk.forEach { col ->
            val down = col.change.startsWith("-")
            Column(
              Modifier.weight(1f).background(AppColors.card, RoundedCornerShape(10.dp)).padding(12.dp),
            ) {
              Text(
                col.title,
                color = AppColors.text,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
              )
              Text(
                col.change,
                modifier = Modifier.padding(top = 4.dp),
                color = if (down) AppColors.down else AppColors.up,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFonts.numeric,
              )
              Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 10.dp)) {
                // A 16dp badge sits 6dp to the left of the label text, with both centred
                // vertically in this row.
                labelBadge(a4.k.B1(2, col.label), 16.dp)
                Spacer(Modifier.width(6.dp))
                Text(
                  col.label,
                  color = AppColors.muted,
                  fontSize = 11.5.sp,
                  overflow = TextOverflow.Ellipsis,
                  maxLines = 1,
                )
              }
            }
          }
          // Keeps a lone entry at half width.
          if (chunk.size == 1) Spacer(Modifier.weight(1f))
        }
      }
      1 -> {
        // In mode 1 each element is a list of CommodityRow. Each cell gets weight 1f, so n cells
        // share the row equally after the 8dp gaps. For example, three cells each get a third of
        // the width left over.
        val row = items[index] as List<CommodityRow>
        Row(
          Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 8.dp),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) { row.forEach { item -> commodityRow(item, Modifier.weight(1f)) } }
      }
      else -> {
        // Any mode other than 0 or 1 treats each element as a single FiatEntry rather than a
        // chunk.
        val item = items[index] as FiatEntry
        Row(
          Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 9.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // A 28dp rounded tile takes its fill from item.bg and holds the code in 9sp white text.
          // maxLines = 1 keeps a long code from wrapping inside the tile.
          Box(
            Modifier.size(28.dp).clip(RoundedCornerShape(8.dp)).background(Color(item.bg), RectangleShape),
            contentAlignment = Alignment.Center,
          ) {
            Text(item.code, color = Color.White, fontSize = 9.sp, fontWeight = FontWeight.Bold, maxLines = 1)
          }
          // Weight 1f gives the name and label column all the width left after the tile, so the
          // label is ellipsized against that remaining space.
          Column(Modifier.weight(1f).padding(start = 10.dp)) {
            Text(item.name, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Text(
              item.label,
              color = Palette.subtle,
              fontSize = 12.5.sp,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
              modifier = Modifier.padding(top = 2.dp),
            )
          }
        }
      }
    }
  }
}
