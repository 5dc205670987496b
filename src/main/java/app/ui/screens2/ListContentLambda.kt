/*
 * Fills a lazy list from referral state. A first item always renders ReferralContent with the
 * code, clipboard manager, tier text and three of the mutable states. The referred-users state
 * then picks what follows: null shows one shared placeholder slot, an empty list another slot, and
 * a non-empty list one row per user.
 */
package app.ui.screens2

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui.p2p.LazyItemContent
import app.ui2.item
import app.ui2.items
import com.fenvero.app.data.BitegitApi

class ListContentLambda(
    val myCode: String,
    val referralCount: ClipboardManager,
    val nextTier: String,
    val expanded: MutableState<BitegitApi.ReferralSummary?>,
    val range: MutableState<Boolean>,
    val size: MutableState<Boolean>,
    val releases: MutableState<List<BitegitApi.ReferredUser>?>,
) : (LazyListScope) -> Unit {
    override fun invoke(region: LazyListScope) {
        region.item {
            ReferralContent(
                myCode,
                referralCount,
                nextTier,
                expanded,
                range,
                size,
            )
        }
        when {
            // Null is tested before emptiness, so the !! reads below only run once the value has
            // been seen as non-null.
            releases.value == null -> region.item(content = ScreenSlotsG.slotB)
            releases.value!!.isEmpty() -> region.item(content = ScreenSlotsG.slotC)
            else -> {
                // The list is read once, so count, contentType and itemContent all work from the
                // same list.
                val items = releases.value!!
                region.items(
                    count = items.size,
                    key = null,
                    contentType = LazyItemLambda(items, 16),
                    itemContent = LazyItemContent(items, 9),
                )
            }
        }
    }
}
