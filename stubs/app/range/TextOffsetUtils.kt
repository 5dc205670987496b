package app.range

/** Stands for TextRange's equality (equals-impl0) of two packed ranges. */
object TextOffsetUtils {
    fun rangeEquals(a: Long, b: Long): Boolean = a == b
}
