package app.ui.screens2

import com.fenvero.app.data.PriceRepository

/** The spot pairs of the market lists: every pair PriceRepository polls, "--" until its live tick shows (LivePriceCell). */
val spotPairs: List<CryptoRowData> = PriceRepository.TRACKED_SYMBOLS.map {
    CryptoRowData(base = it.removeSuffix("USDT"), quote = "USDT", vol = "--", price = "--", pct = "--")
}
