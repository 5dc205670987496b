// app.pathdata.f_2 stands for Compose's ImageVector (a tool's icon, as e0.f_2 is a bot type's).
package app.pathdata

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
