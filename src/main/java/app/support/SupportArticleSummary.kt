package app.support

import app.ui.screens3.HelpArticle

/**
 * A help article: its title, id, view count and date; [attachments] is the body, empty for articles
 * that have none in the catalog.
 */
data class SupportArticleSummary(
    override val title: String,
    val id: Int,
    val views: Int,
    val date: String,
    val attachments: List<ContentBlock> = emptyList(),
) : HelpArticle {
    /** The body as plain text for sharing: one line a block (list items numbered or bulleted); null when there is none. */
    override val sections: String?
        get() = attachments.flatMap { block ->
            when (block) {
                is Paragraph -> listOf(block.text)
                is Heading -> listOf(block.text)
                is SubHeading -> listOf(block.text)
                is LinkLine -> listOf(block.text)
                is NumberedList -> block.items.mapIndexed { i, item -> "${i + 1}. $item" }
                is BulletList -> block.items.map { "• $it" }
            }
        }.joinToString("\n").ifEmpty { null }

    /** The catalog's form for an article without a body: id and views first, then title and date. */
    constructor(id: Int, views: Int, title: String, date: String) : this(title, id, views, date)
}
