package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** Stands for androidx.compose.ui.graphics.RectangleShape. */
object ColorUtils {
    val rectangleShape: Shape = RectangleShape

    /** Color(argb) as its packed value. */
    fun color(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    /** Color.toArgb of a packed colour. */
    fun toArgb(color: Long): Int = androidx.compose.ui.graphics.Color(color.toULong()).toArgb()

    /** BlendMode.toPorterDuffMode of a blend mode's int value. */
    fun toPorterDuffMode(blendMode: Int): android.graphics.PorterDuff.Mode = with(android.graphics.PorterDuff.Mode.values()) {
        // Compose's BlendMode values 0..17 in PorterDuff's names (Plus = ADD, Modulate = MULTIPLY); the others draw as SRC_OVER.
        listOf("CLEAR", "SRC", "DST", "SRC_OVER", "DST_OVER", "SRC_IN", "DST_IN", "SRC_OUT", "DST_OUT", "SRC_ATOP", "DST_ATOP",
            "XOR", "ADD", "MULTIPLY", "SCREEN", "OVERLAY", "DARKEN", "LIGHTEN").getOrNull(blendMode)
            .let { name -> first { it.name == (name ?: "SRC_OVER") } }
    }

    /** The BlendMode whose int value is given (BlendMode's constructor is internal; the list is in value order). */
    fun blendModeOf(value: Int): androidx.compose.ui.graphics.BlendMode = with(androidx.compose.ui.graphics.BlendMode) {
        listOf(
            Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate, Screen,
            Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion, Multiply, Hue,
            Saturation, Color, Luminosity,
        )[value]
    }

    /** Path(): a new empty path. */
    fun newPath(): androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()

    /** Color(argb) packed as a long, as the lowered code spells it. */
    fun argbColor(argb: Long): Long = color(argb)

    /** TransformOrigin(pivotX, pivotY) packed as a long (two floats' bits). */
    fun blend(pivotX: Float, pivotY: Float): Long = (pivotX.toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xffffffffL)
}
