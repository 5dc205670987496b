package app.ui.pairpicker

/** The tabs of the main screen, in tab-bar order. */
enum class AppScreen { HOME, MARKETS, TRADE, FOOTPRINT, ASSETS }
