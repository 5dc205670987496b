package app.ui.screens2

/** An entry of an asset's history list, keyed by its coin: History (the coin's records) or Address (its addresses). */
sealed class HistoryEntry
