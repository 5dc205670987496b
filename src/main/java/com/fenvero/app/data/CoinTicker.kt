package com.fenvero.app.data

/**
 * price is a display string; changePct is the 24h change in percent, its sign giving the direction.
 */
data class CoinTicker(val symbol: String, val pair: String, val price: String, val changePct: Double)
