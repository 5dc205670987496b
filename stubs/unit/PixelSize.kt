package unit

/** Stands for the boxed androidx.compose.ui.unit.IntSize (packed width and height). */
class PixelSize(val packed: Long) {
    /** The packed value under the compiled field name. */
    val a: Long get() = packed
}
