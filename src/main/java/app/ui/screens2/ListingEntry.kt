package app.ui.screens2

/** A list row whose tap hands on its id. */
data class ListingEntry(val id: String)
