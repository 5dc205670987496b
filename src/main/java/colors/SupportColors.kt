package colors

import androidx.compose.ui.graphics.Color

/** The help center's colours (as its screens give them), packed as longs for the lowered code: card background and accent. */
object SupportColors {
    val cardBackground: Long = Color(0xFF1E2329).value.toLong()
    val accent: Long = Color(0xFF2F6BFF).value.toLong()
}
