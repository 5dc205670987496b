package app.ui.screens2

/** The drawing sheet's tool: the same enum as [app.chart.DrawingTool]. */
typealias ChartOverlay = app.chart.DrawingTool
