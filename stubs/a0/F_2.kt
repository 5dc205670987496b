package a0

/** Obfuscated a0.F_2: graphics factory functions (g = Path(), c = Color(argb) packed, a = RectangleShape). */
object F_2 {
    @JvmStatic
    fun g(): h_2 = h_2()

    /** RectangleShape. */
    /** Color(argb) as its packed value. */
    @JvmStatic
    fun c(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    @JvmField
    val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** Color.White as its packed value. */
    @JvmStatic
    fun w(): Long = androidx.compose.ui.graphics.Color.White.value.toLong()

    /** Color(argb as an Int) as its packed value. */
    @JvmStatic
    fun b(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}
