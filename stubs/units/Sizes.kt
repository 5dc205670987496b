package units

/** Stands for IntSize.toSize(): an IntSize packed as ints to a Size packed as float bits. */
object Sizes {
    fun toFloatSize(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat().toRawBits().toLong()
        val height = intSize.toInt().toFloat().toRawBits().toLong()
        return (width shl 32) or (height and 0xffffffffL)
    }
}
