/*
 * Holds a reusable composable that draws a small rounded bar centred horizontally in a full-width
 * row, with 8 dp of space above and below it.
 */
package app.ui.pairpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Rounded 32 x 4 dp handle bar inside a full-width row.
 */
internal object PairPickerSheetLambda1 {
    /**
     * The outer Box spans the full width and wraps its content vertically, so the row is 20 dp
     * tall: 8 + 4 + 8.
     */
    val content: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            // Clip comes before background, so the fill takes the rounded corners. A 2 dp radius
            // is half the 4 dp height, which makes both ends fully round.
            Box(
                modifier = Modifier
                    .width(32.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color(0xFF3A3A3E))
            )
        }
    }
}
