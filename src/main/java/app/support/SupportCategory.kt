package app.support

/**
 * Subcategories default to empty, so a category may have none.
 */
data class SupportCategory(
    val title: String,
    val subcategories: List<String> = emptyList(),
)
