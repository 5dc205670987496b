// e0.f_2 stands for Compose's ImageVector.
package e0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
