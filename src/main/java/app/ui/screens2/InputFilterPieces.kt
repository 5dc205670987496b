package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable
import app.ui.screens.ListItemLambda
import app.ui.wallet.SupportedNetwork

/** The quick actions of the More grid, as InputFilterLambda's kind 2 names them. */
object MarketMapUtilsExtensions {
    val quickActions get() = app.ui.screens2.quickActions
}

/** A grid's content type by index: ListItemLambda's index kinds, which read the entry and name no type. */
typealias GridContentType = ListItemLambda

/**
 * An entry of [items] drawn in a lazy list or grid, tapping hands it on to [onPick]: [kind] 13 a quick action of the
 * More grid (its label), 24 a network of the network picker (the network), as the More screen and the network screen
 * draw them.
 */
class ItemPickerContent(private val items: List<*>, private val onPick: (Any?) -> Any?, private val kind: Int) {
    operator fun invoke(scope: Any, index: Int, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        val item = items[index]
        if (kind == 13) {
            item as QuickActionItem
            Row(Modifier.fillMaxWidth().clickable { onPick(item.label) }, verticalAlignment = Alignment.CenterVertically) {
                Icon(item.icon, contentDescription = item.label)
                Spacer(Modifier.width(12.dp))
                Text(item.label)
            }
        } else {
            item as SupportedNetwork
            Column(Modifier.fillMaxWidth().clickable { onPick(item) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(item.code, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Text(item.name, color = app.wallet.AppColors.muted, fontSize = 13.sp)
            }
        }
    }
}
