package app.ui.screens2

/** An entry of a selectable row (ToggleRowComposable): its label. */
data class SelectableItem(val label: String)
