package app.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The loading shimmer: a light band that sweeps across the skeleton blocks over and over. */
@Composable
fun rememberShimmerBrush(): Brush {
    val x = rememberInfiniteTransition(label = "shimmer")
        .animateFloat(-400f, 1200f, infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart), label = "shimmer").value
    return Brush.linearGradient(listOf(Color(0xFF1F2023), Color(0xFF2C2D31), Color(0xFF1F2023)), Offset(x, 0f), Offset(x + 400f, 0f))
}
