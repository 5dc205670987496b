package app.support

/**
 * A help article: its title, id, view count and date; [attachments] is the body, empty for articles
 * that have none in the catalog.
 */
data class SupportArticleSummary(
    val title: String,
    val id: Int,
    val views: Int,
    val date: String,
    val attachments: List<ContentBlock> = emptyList(),
) {
    /** The catalog's form for an article without a body: id and views first, then title and date. */
    constructor(id: Int, views: Int, title: String, date: String) : this(title, id, views, date)
}
