package components

/** Stands for kotlin.ranges' coerceIn of a float. */
object ComponentMath {
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
