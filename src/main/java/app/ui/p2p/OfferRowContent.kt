/*
 * Restarts RatingScreen with the stored offer, text, two callbacks and content lambda. Both kind
 * branches make the same call, so kind never changes the result. The change flags come from
 * construction with the lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.p2p

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags

internal class OfferRowContent(
    private val offer: P2PTradeOffer,
    private val text: String,
    private val onA: () -> Unit,
    private val onB: () -> Unit,
    private val content: (Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> RatingScreen(offer, text, onA, onB, content, p1, updateChangedFlags(changedFlags or 1))
            else -> RatingScreen(offer, text, onA, onB, content, p1, updateChangedFlags(changedFlags or 1))
        }
    }

}
