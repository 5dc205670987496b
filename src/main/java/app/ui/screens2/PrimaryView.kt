package app.ui.screens2

/** The first of the two views a toggle swaps between, identified by key. */
data class PrimaryView(val key: String)
