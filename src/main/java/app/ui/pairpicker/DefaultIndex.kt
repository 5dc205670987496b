package app.ui.pairpicker

/** The pair picker's first market tab. */
val DefaultIndex = 0
