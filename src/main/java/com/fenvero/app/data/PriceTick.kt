package com.fenvero.app.data

/**
 * updatedAtMs is when this tick was last replaced, not when it was last polled; an unchanged poll
 * keeps the old value.
 */
data class PriceTick(
    val symbol: String,
    val lastPrice: Double,
    val pctChange24h: Double,
    // Tick direction since previous poll: +1 up, -1 down, 0 unchanged.
    val direction: Int,
    val updatedAtMs: Long,
    // Binance 24h stats from the same /ticker/24hr response.
    val volume24h: Double = 0.0,
    val quoteVolume24h: Double = 0.0,
    val high24h: Double = 0.0,
    val low24h: Double = 0.0,
)
