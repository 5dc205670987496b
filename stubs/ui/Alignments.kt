package ui

import androidx.compose.ui.Alignment

/** Stands for the Alignment constants that layouts are given. */
object Alignments {
    val center: Alignment = Alignment.Center
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    val start: Alignment.Horizontal = Alignment.Start
    val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
}
