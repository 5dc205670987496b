package support

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.SupportSelfServiceTile
import colors.SupportColors

/**
 * The help center landing page's grid of self-service tools ([kind] 3, the only one built): one card per tool of
 * [items], showing its label; a tap hands the tool to [onOpen].
 */
class GridItems(val items: List<*>, val onOpen: (Any?) -> Any?, val kind: Int) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(items) { item ->
            val label = (item as? SupportSelfServiceTile)?.label ?: item.toString()
            Text(
                label,
                Modifier.fillMaxSize()
                    .background(Color(SupportColors.cardBackground.toULong()), RoundedCornerShape(10.dp))
                    .clickable { onOpen(item) }
                    .padding(12.dp),
                color = Color.White,
                fontSize = 13.sp,
            )
        }
    }
}
