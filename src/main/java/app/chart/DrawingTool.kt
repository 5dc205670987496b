package app.chart

/** The line tools of the chart's drawing sheet; NONE while no tool is picked. */
enum class DrawingTool { TREND, RAY, HORIZONTAL, FIB, NONE }
