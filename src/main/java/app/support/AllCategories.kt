package app.support

/** The list of all categories, with [category] (a title, or null) opened. */
data class AllCategories(val category: String?) : SupportDestination
