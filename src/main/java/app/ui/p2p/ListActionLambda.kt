package app.ui.p2p

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.support.SupportTopic

/** Clears [list] or appends a topic to it, chosen by [index]. */
internal class ListActionLambda(private val list: SnapshotStateList<SupportTopic>, private val index: Int) : () -> Unit {
    /**
     * Reads of a SnapshotStateList are observed, so each change here recomposes the composables
     * that show the list.
     */
    override fun invoke() {
        when (index) {
            0 -> list.clear()
            // add appends even if the topic is already present.
            1 -> list.add(SupportTopic.Trading)
            2 -> list.add(SupportTopic.Account)
            else -> list.add(SupportTopic.Security)
        }
    }
}
