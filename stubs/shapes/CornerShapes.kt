package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Stands for RoundedCornerShape(dp). */
object CornerShapes {
    val round: Shape = androidx.compose.foundation.shape.CircleShape

    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    /**
     * Takes dp here, unlike RoundedCornerShape(Int), which takes a percent.
     */
    fun rounded(radius: Int): Shape = rounded(radius.toFloat())
}
