package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A loading placeholder of [height], painted with [brush]; without [width] it takes what [modifier] gives it. */
@Composable
fun SkeletonBlock(width: Dp? = null, height: Dp, brush: Brush, cornerRadius: Dp = 4.dp, modifier: Modifier = Modifier) {
    androidx.compose.foundation.layout.Box(
        modifier.then(if (width != null) Modifier.width(width) else Modifier).height(height)
            .clip(RoundedCornerShape(cornerRadius)).background(brush),
    )
}
