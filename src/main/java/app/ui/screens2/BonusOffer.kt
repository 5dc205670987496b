package app.ui.screens2

/** A bonus on the Rewards Hub: what it is, how to earn it and what it pays (display strings). */
data class BonusOffer(val title: String, val subtitle: String, val amount: String)
