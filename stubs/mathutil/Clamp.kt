package mathutil

/** Stands for kotlin.ranges coerceIn on Int and Float. */
object Clamp {
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
