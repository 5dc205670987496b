package screens

/** An option that a screen lists: its label. */
data class ScreenOption(val label: String)
