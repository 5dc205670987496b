package app.ui.p2p

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.support.SupportRoute

/** Clears [list] or opens a help-center page on it (the help center's back stack), chosen by [index]. */
internal class ListActionLambda(private val list: SnapshotStateList<Any?>, private val index: Int) : () -> Unit {
    /**
     * Reads of a SnapshotStateList are observed, so each change here recomposes the composables
     * that show the list.
     */
    override fun invoke() {
        when (index) {
            0 -> list.clear()
            // add appends even if the topic is already present.
            1 -> list.add(SupportRoute.Tickets)
            2 -> list.add(SupportRoute.Chat)
            else -> list.add(SupportRoute.Catalog)
        }
    }
}
