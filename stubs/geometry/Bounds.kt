package geometry

/** Stands for androidx.compose.ui.geometry.Rect (plain stand-in). */
data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float)
