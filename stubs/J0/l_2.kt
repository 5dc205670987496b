package J0

/** Obfuscated J0.l_2: androidx.compose.ui.unit.LayoutDirection. */
typealias l_2 = androidx.compose.ui.unit.LayoutDirection
