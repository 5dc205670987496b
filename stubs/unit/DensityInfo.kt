package unit

/** Stands for androidx.compose.ui.unit.Density (plain stand-in). */
class DensityInfo(val density: Float, val fontScale: Float)
