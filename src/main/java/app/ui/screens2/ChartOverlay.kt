package app.ui.screens2

/** The drawing sheet's tool: the same enum as [app.chart.DrawingTool]. */
typealias ChartOverlay = app.chart.DrawingTool

/** A row of the order book: its price and quantity. */
typealias OrderBookEntry = app.market.BookRow
