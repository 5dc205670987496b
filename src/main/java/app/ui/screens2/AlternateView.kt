package app.ui.screens2

/** The second of the two views a toggle swaps between, identified by key. */
data class AlternateView(val key: String)
