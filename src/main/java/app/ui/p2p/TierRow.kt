/*
 * Draws one label-value line of a tier table, with the label on the left and the value at the
 * right edge.
 */
package app.ui.p2p

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One "label ... value" line of a merchant tier's perks and limits. */
@Composable
fun tierRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        // The weighted label takes the width the value leaves, so a long label wraps instead of
        // squeezing the value.
        Text(label, modifier = Modifier.weight(1f), color = closeIconColor, fontSize = 13.sp)
        Text(value, color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }
}
