package I0

import androidx.compose.ui.text.style.TextDecoration

/** Obfuscated I0.j_2: androidx.compose.ui.text.style.TextDecoration.Companion (b = None). */
object j_2 {
    val b: TextDecoration = TextDecoration.None
}
