package graphics

import android.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toArgb

/** Stands for androidx.compose.ui.graphics.ImageBitmap. */
typealias GraphicsImage = ImageBitmap

/** Stands for androidx.compose.ui.graphics.Shape (an outline's shape). */
typealias OutlineShape = androidx.compose.ui.graphics.Shape

/** Stands for Compose's BlendModeColorFilter (its constructor with the platform filter is internal): a tint of color in blend mode. */
class TintFilter(val color: Long, val blendMode: Int, val filter: android.graphics.ColorFilter) {
    val colorFilter: ColorFilter get() = ColorFilter.tint(Color(color.toULong()), ColorUtils.blendModeOf(blendMode))
}

/** Stands for Compose's BlendModeColorFilterHelper (API 29): create = the platform BlendModeColorFilter. */
class BlendFilters private constructor() {
    companion object {
        val INSTANCE = BlendFilters()
    }

    fun create(color: Long, blendMode: Int): android.graphics.ColorFilter =
        BlendModeColorFilter(Color(color.toULong()).toArgb(), android.graphics.BlendMode.values()[blendMode])
}

/** Stands for androidx.compose.ui.graphics.Shape (a skeleton block's clip). */
typealias ShapeSpec = androidx.compose.ui.graphics.Shape
