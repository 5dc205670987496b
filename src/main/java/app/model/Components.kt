package app.model

import app.ui.screens2.stocks
import com.fenvero.app.data.PriceRepository

/**
 * The pair picker's markets, from the app's own lists: the spot pairs that PriceRepository polls, their USDT
 * perpetuals, and the TradFi stocks as stock tokens. The app lists no categories, badges, new listings or onchain
 * tokens, so those stay empty and the picker hides the chips that would show them.
 */
object Components {
    /** A pair: its base and quote, logo, category tags and badge, and its volume, price and change as shown. */
    data class Coin(
        val base: String, val quote: String, val logo: Int?, val tags: List<String>, val badge: String?,
        val volume: String, val price: String, val change: String,
    )

    /** A token by its symbol, with its volume, price and change as shown. */
    data class Token(val symbol: String, val volume: String, val price: String, val change: String)

    val spot: List<Coin> = PriceRepository.TRACKED_SYMBOLS.map { Coin(it.removeSuffix("USDT"), "USDT", null, emptyList(), null, "--", "--", "--") }
    val futures: List<Coin> = spot
    val newListings: List<Coin> = emptyList()
    val onchain: List<Token> = emptyList()
    val stockTokens: List<Token> = stocks.map { Token(it.symbol, "--", it.price, it.pct) }
}
