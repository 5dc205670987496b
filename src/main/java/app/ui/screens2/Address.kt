package app.ui.screens2

// ── Address item ─────────────────────────────────────────────────────────────
internal data class Address(val coin: String) : HistoryEntry()
