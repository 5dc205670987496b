package a0

/** Obfuscated a0.M_2: androidx.compose.ui.graphics.SolidColor. */
typealias M_2 = androidx.compose.ui.graphics.SolidColor
