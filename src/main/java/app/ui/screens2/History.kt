/*
 * Declares History, a HistoryEntry subtype holding a single coin string.
 */
package app.ui.screens2

data class History(val coin: String) : HistoryEntry()
