package geometry

/** Stands for androidx.compose.ui.geometry.Offset's x and y of a packed offset (float bits, x high). */
object PointMath {
    fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    fun y(offset: Long): Float = Float.fromBits(offset.toInt())
}
