package app.support

/** A help-center subcategory with its articles, in display order. */
data class SupportSubcategory(val title: String, val articles: List<SupportArticleSummary>)
