package app.support

/** One article, with the subcategory it is read from (its other articles are the related ones). */
data class ArticleDetail(
    val category: SupportCategory,
    val subcategory: SupportSubcategory,
    val article: SupportArticleSummary,
) : SupportDestination
