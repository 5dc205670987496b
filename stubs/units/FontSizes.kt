package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Stands for Int.sp and Double.sp: a TextUnit of type Sp packed as a long (toSp: the TextUnit itself). */
object FontSizes {
    fun fromInt(value: Int): Long = TextUnits.sp(value)

    fun fromDouble(value: Double): Long = TextUnits.sp(value.toFloat())

    fun sp(value: Int): Long = fromInt(value)

    fun spFromDouble(value: Double): Long = fromDouble(value)

    fun toSp(value: Double): TextUnit = value.sp
}
