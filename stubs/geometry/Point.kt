package geometry

/** Stands for androidx.compose.ui.geometry.Offset, packed as the float bits of x (high 32 bits) and y. */
class Point(val packed: Long) {
    val packedValue: Long get() = packed

    companion object {
        const val ZERO: Long = 0L

        /** Offset.Unspecified: both halves NaN. */
        const val UNSPECIFIED: Long = 0x7fc000007fc00000L

        fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    }
}
