package a0

/** Obfuscated a0.F_2: graphics factory functions (g = Path()). */
object F_2 {
    @JvmStatic
    fun g(): h_2 = h_2()

    /** RectangleShape. */
    @JvmField
    val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
