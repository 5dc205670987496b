package app.ui.p2p

/** The two values entered in the ad form (as typed), before they become its state. */
data class AdFormInput(val primaryValue: String, val secondaryValue: String)
