package common

import androidx.compose.ui.layout.AlignmentLine

/** Stands for emptyMap() as a layout's alignment lines. */
object EmptyCollections {
    val map: Map<AlignmentLine, Int> = emptyMap()
}
