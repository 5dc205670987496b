/*
 * Draws the list pages' waiting spinner: a 28 dp circular progress indicator in the accent colour
 * with a thin 2 dp stroke.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The small spinner of the list pages. */
@Composable
fun PairPickerProgress() {
    CircularProgressIndicator(Modifier.size(28.dp), color = AppColors.accent, strokeWidth = 2.dp)
}
