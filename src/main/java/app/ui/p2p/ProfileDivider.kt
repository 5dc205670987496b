package app.ui.p2p

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The hairline between the sections of the P2P profile pages. */
@Composable
fun ProfileDivider() {
    HorizontalDivider(Modifier.padding(vertical = 8.dp), thickness = 1.dp, color = Color(0xFFE6E8EA))
}
