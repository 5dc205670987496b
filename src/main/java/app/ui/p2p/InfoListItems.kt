package app.ui.p2p

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/** The P2P help page: the FAQ, one expandable row per question. */
fun LazyListScope.infoListItems() {
    items(faqItems) { (question, answer) -> rowItem(question, answer) }
}
