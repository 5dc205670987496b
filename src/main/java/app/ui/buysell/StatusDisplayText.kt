package app.ui.buysell

import java.util.Locale

/** A request status from the server ("pending", "completed", "cancelled"...) as a label: its first letter capitalised. */
fun statusDisplayText(status: String): String = status.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
