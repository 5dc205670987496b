package app.ui.screens2

/** One Earn tab row: the coin, its rate as shown, and whether the rate is drawn in the accent colour. */
data class LendingRate(val coin: String, val rate: String, val highlight: Boolean)
