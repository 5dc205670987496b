package app.ui.p2p

/** The ad form's state: the two values entered. */
data class AdFormState(val primaryValue: String, val secondaryValue: String)
