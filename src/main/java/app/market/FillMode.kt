package app.market

/** The sub-indicator panel under the candles; NONE hides it. */
enum class FillMode { NONE, VOL, MACD, RSI, KDJ }
