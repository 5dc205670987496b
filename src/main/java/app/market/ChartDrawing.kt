package app.market

/**
 * Line drawing anchored by two index/price points; indices may be fractional.
 */
data class ChartDrawing(
    val tool: DrawingType,
    val i1: Float, // start index (fractional)
    val p1: Double, // start price
    val i2: Float, // end index
    val p2: Double, // end price
)
