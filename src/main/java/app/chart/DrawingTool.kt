package app.chart

/** The line tools of the chart's drawing sheet. */
enum class DrawingTool { TREND, RAY, HORIZONTAL, FIB }
