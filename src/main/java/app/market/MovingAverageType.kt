package app.market

/** The main indicator drawn over the candles. */
enum class MovingAverageType { MA, EMA, BOLL, SAR, VWAP, SUPERTREND, SR }
