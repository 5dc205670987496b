package app.ui.p2p

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The hairline under a P2P page's tabs. */
@Composable
fun P2PDivider() {
    HorizontalDivider(thickness = 1.dp, color = Color(0xFF242424))
}
