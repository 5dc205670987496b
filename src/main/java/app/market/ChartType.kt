package app.market

/** How the candles are drawn. */
enum class ChartType { CANDLE, HOLLOW, BAR, LINE, AREA }
