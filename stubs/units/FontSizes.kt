package units

/** Stands for Int.sp and Double.sp: a TextUnit of type Sp packed as a long. */
object FontSizes {
    fun fromInt(value: Int): Long = TextUnits.sp(value)

    fun fromDouble(value: Double): Long = TextUnits.sp(value.toFloat())

    fun sp(value: Int): Long = fromInt(value)

    fun spFromDouble(value: Double): Long = fromDouble(value)
}
