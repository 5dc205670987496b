package typography

import androidx.compose.ui.text.font.FontWeight

/** Stands for the FontWeight of a list heading (SemiBold). */
object TextStyles {
    val heading: FontWeight = FontWeight.SemiBold
}
