package text

/** Stands for Int.sp: a TextUnit packed as a long (hands on to units.TextUnits). */
object TextUnits {
    fun sp(value: Int): Long = units.TextUnits.sp(value)
}
