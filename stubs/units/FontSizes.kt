package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Stands for Double.sp. */
object FontSizes {
    fun toSp(value: Double): TextUnit = value.sp
}
