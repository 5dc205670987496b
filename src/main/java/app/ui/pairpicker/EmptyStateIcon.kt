/*
 * Draws a fixed grey rounded square shown where a list has nothing to display.
 */
package app.ui.pairpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The empty-list mark: one grey rounded square. */
@Composable
fun EmptyStateIcon() {
    // Size and corner radius are fixed, so the mark looks the same in any parent.
    Box(Modifier.size(56.dp).background(Color(0xFF2A2C31), RoundedCornerShape(14.dp)))
}
