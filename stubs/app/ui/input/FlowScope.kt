package app.ui.input

/** The compiled form's name for androidx.compose.ui.input.pointer.PointerInputScope. */
typealias FlowScope = androidx.compose.ui.input.pointer.PointerInputScope
