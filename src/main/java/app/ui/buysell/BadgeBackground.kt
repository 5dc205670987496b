package app.ui.buysell

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The faint gold fill behind a small badge such as "VIP". */
fun Modifier.badgeBackground(shape: Shape): Modifier = background(Color(0x33F0A840), shape)
