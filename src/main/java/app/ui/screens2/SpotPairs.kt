package app.ui.screens2

import app.ui.pairpicker.FavoritesStore
import com.fenvero.app.data.PriceRepository

/**
 * The spot pairs of the market lists: every pair PriceRepository polls, "--" until its live tick shows (LivePriceCell),
 * a favourite when the pair picker's FavoritesStore holds it.
 */
val spotPairs: List<CryptoRowData> get() = PriceRepository.TRACKED_SYMBOLS.map {
    CryptoRowData(base = it.removeSuffix("USDT"), quote = "USDT", vol = "--", price = "--", pct = "--", favorite = it in FavoritesStore.symbols.value)
}
