package app.ui.p2p

import androidx.compose.ui.graphics.Color

/** The grey of hints and informational text on the P2P and support screens. */
val colorInfo = Color(0xFF76777B)
