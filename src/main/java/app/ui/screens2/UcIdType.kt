package app.ui.screens2

/** An ID type option: its key, display label and whether it is the recommended choice. */
data class UcIdType(val key: String, val label: String, val recommended: Boolean)
