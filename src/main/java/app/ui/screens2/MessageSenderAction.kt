package app.ui.screens2

/** Passes the row's base and quote joined together to [callback]. */
internal class MessageSenderAction(
    private val callback: Function1<String, Unit>,
    private val message: CryptoRowData,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Every kind sends base then quote with no separator, e.g. "BTC" and "USDT" give
        // "BTCUSDT".
        when (kind) {
            0 -> callback(message.base + message.quote)
            1 -> callback(message.base + message.quote)
            else -> callback(message.base + message.quote)
        }
    }
}
