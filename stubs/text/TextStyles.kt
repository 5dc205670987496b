package text

import androidx.compose.ui.text.font.FontWeight

/** Stands for the FontWeight constants. */
object TextStyles {
    val normal: FontWeight = FontWeight.Normal
    val medium: FontWeight = FontWeight.Medium
    val bold: FontWeight = FontWeight.Bold
}
