package ui

import androidx.compose.ui.Alignment

/** Stands for the Alignment constants that layouts are given (contentAlignment: a Box's default, TopStart). */
object Alignments {
    val center: Alignment = Alignment.Center
    val contentAlignment: Alignment = Alignment.TopStart
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    val start: Alignment.Horizontal = Alignment.Start
    val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    val itemRowAlignment: Alignment.Vertical = Alignment.CenterVertically
    val rowAlignment: Alignment.Vertical = Alignment.Top
    val buttonAlignment: Alignment = Alignment.Center
    val boxAlignment: Alignment = Alignment.TopStart
    val columnAlignment: Alignment.Horizontal = Alignment.Start
    val titleAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
}
