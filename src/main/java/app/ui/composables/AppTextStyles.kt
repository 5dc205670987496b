package app.ui.composables

import androidx.compose.ui.text.font.FontFamily

/** Font families of the list rows and stat cells: figures in the numeric face, labels in the main one. */
object AppTextStyles {
    val numericFont: FontFamily = FontFamily.Monospace
    val MainFontFamily: FontFamily = FontFamily.Default
    /** Body text's face: the main one. */
    val body: FontFamily get() = MainFontFamily
    /** The amounts' face: the numeric one. */
    val fontFamily: FontFamily get() = numericFont
    /** A row's label face (BotItemContent's rates, prices and actions): the main one. */
    val label: FontFamily get() = MainFontFamily
}
