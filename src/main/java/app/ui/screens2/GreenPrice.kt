package app.ui.screens2

import androidx.compose.ui.graphics.Color

/** The green of rising prices and of a ticked acknowledgement. */
val greenPrice = Color(0xFF2EBD85)
