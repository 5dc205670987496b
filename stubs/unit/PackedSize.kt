package unit

/** Stands for the boxed androidx.compose.ui.unit.DpSize (width and height in dp, packed as two floats). */
class PackedSize(val packed: Long) {
    companion object {
        /** DpSize.Unspecified. */
        const val UNSPECIFIED: Long = 0x7fc000007fc00000L

        @JvmStatic
        fun width(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

        @JvmStatic
        fun height(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
    }
}
