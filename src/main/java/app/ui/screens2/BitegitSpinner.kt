/*
 * Shows a fixed-size circular progress ring in a set colour and stroke width.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The loading spinner that slides in beside the splash logo. */
@Composable
fun BitegitSpinner() {
    // Padding comes before size, so the ring stays 28 dp and the padding adds space around it.
    CircularProgressIndicator(
        modifier = Modifier.padding(start = 12.dp, top = 8.dp).size(28.dp),
        color = Color(0xFF20D3DA),
        strokeWidth = 3.dp,
    )
}
