package app.support

/** A help article row's tap: hands the [article] on to [onOpen]. Written from its caller (P2pOrderListContent, kind 0). */
class ArticleClickAction(private val onOpen: (Any?) -> Unit, private val article: SupportArticleSummary, private val kind: Int) : () -> Unit {
    override fun invoke() = onOpen(article)
}
