/*
 * Shows a placeholder for an empty P2P tab: a 44 dp icon over one centred line of text, both in
 * the secondary text colour, with 10 dp between them.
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** An icon over one line of [text], for a P2P tab with nothing in it. */
@Composable
fun EmptyHint(icon: ImageVector, text: String) {
    // The 64 dp top padding pushes the hint down the page. The 32 dp side padding keeps long text
    // wrapping inside the centred column.
    Column(Modifier.fillMaxWidth().padding(top = 64.dp, start = 32.dp, end = 32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, null, Modifier.size(44.dp), tint = P2PTextSecondary)
        Spacer(Modifier.height(10.dp))
        Text(text, color = P2PTextSecondary, fontSize = 13.sp, textAlign = TextAlign.Center)
    }
}
