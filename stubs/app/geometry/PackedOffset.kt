package app.geometry

/** Stands for a boxed androidx.compose.ui.geometry.Offset: packed = the float bits of x (high 32 bits) and y. */
class PackedOffset(val packed: Long) {
    companion object {
        fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        fun y(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
