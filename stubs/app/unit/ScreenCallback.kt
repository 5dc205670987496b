// Stands for androidx.compose.ui.unit.LayoutDirection (a popup's direction).
package app.unit

typealias ScreenCallback = androidx.compose.ui.unit.LayoutDirection
