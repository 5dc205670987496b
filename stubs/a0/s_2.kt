package a0

import androidx.compose.ui.graphics.Color

/**
 * Obfuscated a0.s_2: androidx.compose.ui.graphics.Color boxed (its packed value `a`; a(v) = box-impl), with
 * Color.Companion (b = Black, c = White, f = DarkGray) and Color's equals/toString/copy on packed values.
 */
class s_2(@JvmField val a: Long) {
    companion object {
    val b: Color = Color.Black
    val c: Color = Color.White
    val f: Color = Color.DarkGray

    /** Color.equals-impl0: two packed colours are equal. */
    @JvmStatic
    fun d(first: Long, second: Long): Boolean = first == second

    /** Color.toString-impl of a packed colour. */
    @JvmStatic
    fun j(value: Long): String = Color(value.toULong()).toString()

    /** Color.box-impl. */
    @JvmStatic
    fun a(value: Long): s_2 = s_2(value)

    /** Color.copy-wo2TPQ of a packed colour with a new alpha (the default-argument form's only argument). */
    @JvmStatic
    fun c(alpha: Float, value: Long): Long = Color(value.toULong()).copy(alpha = alpha).value.toLong()
    }
}
