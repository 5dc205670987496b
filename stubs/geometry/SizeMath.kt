package geometry

/** Stands for androidx.compose.ui.geometry.Size's width and height of a packed size (float bits, width high). */
object SizeMath {
    fun width(size: Long): Float = Float.fromBits((size shr 32).toInt())

    fun height(size: Long): Float = Float.fromBits(size.toInt())
}
