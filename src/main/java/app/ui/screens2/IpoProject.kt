package app.ui.screens2

/** A token sale on the IPO Prime screen (display strings). */
data class IpoProject(val symbol: String, val name: String, val price: String, val status: String)
