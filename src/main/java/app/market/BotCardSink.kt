package app.market

/** No-op callbacks: each only checks the type of its argument. */
class BotCardSink private constructor(private val kind: Int) : (Any?) -> Unit {
    /**
     * Each call throws on null or on an argument of the wrong type; otherwise it has no effect.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> { (p1 as ChartBar) }
            1 -> { (p1 as List<*>) }
            else -> { (p1 as Number).toLong() }
        }
    }

    companion object {
        val FOR_CARDS = BotCardSink(0)
        val FOR_LISTS = BotCardSink(1)
        val FOR_LONGS = BotCardSink(2)
    }
}
