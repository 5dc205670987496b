package app.range

/** Stands for TextRange's equality (equals-impl0) of two packed ranges. */
object TextOffsetUtils {
    /** TextRange.Zero (the companion's empty range, packed). */
    val baseOffset: Long = 0L

    fun rangeEquals(a: Long, b: Long): Boolean = a == b
}
