package text

/** Stands for TextRange equality on packed ranges. */
object TextSpan {
    fun same(a: Long, b: Long): Boolean = a == b
}
