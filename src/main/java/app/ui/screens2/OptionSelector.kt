/*
 * Draws the items as a horizontal row of text chips spaced 8dp apart and keeps no selection of its
 * own: a tap only reports the item through onSelect, so the highlight moves only when the caller
 * passes a new selected value.
 */
package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A row of chips, one per item; the [selected] one is highlighted and a tap selects another. */
@Composable
fun OptionSelector(items: List<String>, selected: String, onSelect: (String) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (item in items) {
            // This is plain string equality, so every duplicate of the selected item is
            // highlighted, and nothing is highlighted if selected matches no item.
            val on = item == selected
            // Only the selected chip gets a filled background; clickable comes before padding, so
            // the padded area also takes the tap.
            Box(
                Modifier.background(if (on) Color(0xFF2B2F36) else Color.Transparent, RoundedCornerShape(6.dp))
                    .clickable { onSelect(item) }
                    .padding(horizontal = 10.dp, vertical = 6.dp)
            ) {
                // The selected item is also drawn in white and semibold.
                Text(item, color = if (on) Color.White else Color(0xFF8A8D93), fontSize = 13.sp, fontWeight = if (on) FontWeight.SemiBold else FontWeight.Normal)
            }
        }
    }
}
