package graphics

/** Stands for androidx.compose.material3.MenuItemColors (reading: the colours a menu item's content is drawn with). */
typealias ContentColors = androidx.compose.material3.MenuItemColors
