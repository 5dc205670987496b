package app.support

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Two-step taps of the help center, by [kind]: 0 a search result of the landing page (first an
 * article's subcategory, then the article), 1 a subcategory of the category list.
 */
class SupportChatInputCallback(private val stack: SnapshotStateList<Any?>, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        val category = SupportCatalog.categories.filterIsInstance<SupportCategory>()
        if (kind == 0) {
            val subcategory = first as SupportSubcategory
            val owner = category.first { subcategory in it.subcategories }
            stack.add(ArticleDetail(owner, subcategory, second as SupportArticleSummary))
        } else {
            stack.add(ArticleList(first as SupportCategory, second as SupportSubcategory))
        }
    }
}
