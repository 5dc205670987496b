package app.ui.screens

// Maps a value to the negative half of it.
class NegateIntLambda : Function1<Any, Int> {

    /**
     * Integer division truncates toward zero, so 5 gives -2 and -5 gives 2. A non-Number argument
     * throws.
     */
    override fun invoke(p0: Any): Int = -(p0 as Number).toInt() / 2

    companion object {
        val NEGATE: Function1<Int, Int> = NegateIntLambda()
    }
}
