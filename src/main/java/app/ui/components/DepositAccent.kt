package app.ui.components

import androidx.compose.ui.graphics.Color

/** Accent of the deposit flow's text actions (e.g. its "Cancel"). */
val DepositAccent = Color(0xFFF6B73C)
