package app.support

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Opens an article from the page [path] shows: kind 0 from an article list, kind 1 a related
 * article of an article page. Both stay in the page's category and subcategory.
 */
class SupportChatItemCallback(
    private val path: SupportDestination,
    private val stack: SnapshotStateList<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val article = value as SupportArticleSummary
        stack.add(
            if (kind == 0) {
                val list = path as ArticleList
                ArticleDetail(list.category, list.subcategory, article)
            } else {
                val detail = path as ArticleDetail
                ArticleDetail(detail.category, detail.subcategory, article)
            }
        )
    }
}
