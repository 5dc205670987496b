package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A grey placeholder bar of [width] x [height] shown while content loads. */
@Composable
fun SkeletonBar(width: Dp, height: Dp, radius: Dp = 4.dp, modifier: Modifier = Modifier) {
    androidx.compose.foundation.layout.Box(
        modifier.size(width, height).clip(RoundedCornerShape(radius)).background(Color(0xFF2A2D35)),
    )
}
