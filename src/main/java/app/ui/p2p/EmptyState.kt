/*
 * Shows the empty state of a P2P list: a 48 dp icon, a white semi-bold title and a smaller
 * subtitle in the secondary colour, stacked and centred with 12 dp and 6 dp spacers. adsListItems
 * uses it when a side has no ads.
 */
package app.ui.p2p

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A centred icon, [title] and [subtitle] shown where a P2P list has nothing. */
@Composable
fun EmptyState(icon: ImageVector, title: String, subtitle: String) {
    // The padding is 32 dp on every side. Only the subtitle sets TextAlign.Center, so a title that
    // wraps onto several lines stays start-aligned inside its centred block.
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, null, Modifier.size(48.dp), tint = P2PTextSecondary)
        Spacer(Modifier.height(12.dp))
        Text(title, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(6.dp))
        Text(subtitle, color = P2PTextSecondary, fontSize = 12.sp, textAlign = TextAlign.Center)
    }
}
