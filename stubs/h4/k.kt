package h4

/** Obfuscated h4.k: OkHttp's RealConnection (internal); k = noNewExchanges: the connection takes no new exchanges. */
class k {
    @JvmField var noNewExchanges = false

    @Synchronized
    fun k() {
        noNewExchanges = true
    }
}
