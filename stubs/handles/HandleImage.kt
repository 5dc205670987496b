package handles

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Paint
import graphics.ColorValue
import kotlin.math.ceil

/** The selection handle's image and the gradient colours, for HandleComposables. */
object HandleImage {
    /** A circle of the radius with its top-left quarter squared, drawn opaque into an alpha image. */
    @JvmStatic
    fun create(radius: Float): ImageBitmap {
        val side = ceil(radius).toInt() * 2
        val image = ImageBitmap(side, side, ImageBitmapConfig.Alpha8)
        val canvas = Canvas(image)
        val paint = Paint()
        canvas.drawCircle(Offset(radius, radius), radius, paint)
        canvas.drawRect(0f, 0f, radius, radius, paint)
        return image
    }

    @JvmStatic
    fun colors(colors: Array<ColorValue?>): List<Color> = colors.map { it!!.color }
}
