package app.ui.screens4

/** A row of an account list; a tap hands on its id. */
data class AccountEntry(val id: String)
