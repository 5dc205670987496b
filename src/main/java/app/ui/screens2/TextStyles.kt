package app.ui.screens2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the user-center pages. */
object TextStyles {
    val title = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
}
