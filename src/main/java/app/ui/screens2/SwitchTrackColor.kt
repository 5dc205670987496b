package app.ui.screens2

import androidx.compose.ui.graphics.Color

/** The track of a switch that is on. */
val SwitchTrackColor = Color(0xFF20D3DA)
