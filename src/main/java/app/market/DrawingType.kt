package app.market

/** A chart drawing's tool: the same enum as [app.chart.DrawingTool]. */
typealias DrawingType = app.chart.DrawingTool
