package app.support

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Opens a help-center page on [stack] from a one-argument tap, by [kind]: 0 a category of the
 * landing page, 1 a self-service tool, 2 a ticket of the list (its live chat), 3 a top question,
 * 4 the landing page's "All categories" link (argument ignored).
 */
class SupportChatCallback(private val stack: SnapshotStateList<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        stack.add(
            when (kind) {
                0 -> AllCategories((value as SupportCategory).title)
                1 -> SelfServiceDetail(value as SupportSelfServiceTile)
                2 -> SupportRoute.Chat
                3 -> TopQuestion(value as String)
                else -> AllCategories(null)
            }
        )
    }
}
