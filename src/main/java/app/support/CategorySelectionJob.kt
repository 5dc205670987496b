/*
 * Selects the matching category in the repository by title, defaulting to the first category; an
 * unmatched title selects nothing.
 */
package app.support

import app.ui2.ChatRepository

suspend fun categorySelectionJob(repository: ChatRepository, selected: SupportCategory?) {
    val idx = SupportCatalog.categories.indexOfFirst {
        it.title == (selected?.title ?: SupportCatalog.categories.first().title)
    }
    if (idx >= 0) repository.selectCategory(idx)
}
