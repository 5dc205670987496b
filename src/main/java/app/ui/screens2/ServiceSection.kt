package app.ui.screens2

/** A section of the More services list, headed by its category. */
data class ServiceSection(val category: String)
