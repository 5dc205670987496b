/*
 * Draws the back arrow as a 24 dp icon with its own click handler rather than inside an icon
 * button, so the tap area is only that 24 dp square.
 */
package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The back arrow of a screen's top row; a tap runs [onClick]. */
@Composable
fun BackButton(onClick: () -> Unit) {
    // The auto-mirrored arrow flips in right-to-left layouts.
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back",
        tint = Color.White,
        modifier = Modifier.size(24.dp).clickable(onClick = onClick),
    )
}
