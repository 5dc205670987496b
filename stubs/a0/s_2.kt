package a0

import androidx.compose.ui.graphics.Color

/** Obfuscated a0.s_2: androidx.compose.ui.graphics.Color.Companion (b = Black, c = White, f = DarkGray) and Color's equals/toString on packed values. */
object s_2 {
    val b: Color = Color.Black
    val c: Color = Color.White
    val f: Color = Color.DarkGray

    /** Color.equals-impl0: two packed colours are equal. */
    @JvmStatic
    fun d(first: Long, second: Long): Boolean = first == second

    /** Color.toString-impl of a packed colour. */
    @JvmStatic
    fun j(value: Long): String = Color(value.toULong()).toString()
}
