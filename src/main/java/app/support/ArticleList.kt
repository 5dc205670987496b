package app.support

/** The articles of one subcategory. */
data class ArticleList(val category: SupportCategory, val subcategory: SupportSubcategory) : SupportDestination
