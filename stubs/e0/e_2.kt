package e0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Obfuscated e0.e_2: androidx.compose.ui.graphics.vector.ImageVector.Builder as a material icon is built (constructor
 * with the defaults mask: tint colour and blend mode stay default; a = addPath with the material path's stroke
 * values; b = build).
 */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun a(
            b: e_2, pathData: List<PathNode>, fillType: Int, name: String, fill: Brush?, fillAlpha: Float,
            strokeAlpha: Float, strokeLineWidth: Float, strokeLineJoin: Int, strokeLineMiter: Float, defaults: Int,
        ): ImageVector.Builder = b.builder.addPath(
            pathData,
            pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
            name = name, fill = fill, fillAlpha = fillAlpha, strokeAlpha = strokeAlpha, strokeLineWidth = strokeLineWidth,
            strokeLineJoin = when (strokeLineJoin) { 0 -> StrokeJoin.Miter; 1 -> StrokeJoin.Round; else -> StrokeJoin.Bevel },
            strokeLineMiter = strokeLineMiter,
        )
    }
}
