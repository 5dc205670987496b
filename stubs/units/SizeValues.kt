package units

/** Stands for the equality of two packed androidx.compose.ui.geometry.Size values. */
object SizeValues {
    fun equal(a: Long, b: Long): Boolean = a == b
}
