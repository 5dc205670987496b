package app.ui.screens2

/** A section of the More services list, headed by its category, with its [rows]. */
data class ServiceSection(val category: String, val rows: List<*> = emptyList<Any?>())
