package app.text

import androidx.compose.ui.unit.dp

/** Stands for foundation's text-field cursor defaults: the cursor's width (DefaultCursorThickness). */
object CursorDefaults {
    val cursorWidth = 2.dp
}
