package coords

/** Stands for androidx.compose.ui.layout.LayoutCoordinates as the copied bring-into-view code passes it on (plain stand-in). */
interface Coordinates
