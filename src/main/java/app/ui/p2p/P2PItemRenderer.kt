/*
 * Renders one row of a lazy list in one of two layouts, picked by a variant number that is fixed
 * by whichever secondary constructor built the renderer. Both constructors widen their typed
 * arguments into the untyped host and extra fields and cast the states to MutableState<Any?>.
 * invoke then casts them back, so each renderer must only be given the item kind its constructor
 * expects. Clicks write into the caller's status and selected states, which is how a choice leaves
 * this class.
 */
package app.ui.p2p

import app.ui.p2p.P2PAd as P2pAd
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.support.ButtonRow
import app.support.ChoiceMessage
import app.support.GalleryTab
import app.support.ListEntry
import app.support.SenderMessage
import app.support.StatusMessage
import app.support.TextMessage
import app.support.ToolApiTestScreen
import app.support.VeoAccelerometer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Per-item renderer for the P2P lazy lists. Variant 0 renders an ad row; variant 1 renders a chat
// entry (status, text, sender and choice rows).
@Suppress("UNCHECKED_CAST")
class P2PItemRenderer private constructor(
    private val variant: Int,
    private val items: List<*>,
    private val host: Any?,
    private val statusState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    private val extra: Any?,
) {
    // Ad list: host is the selection callback, extra the state holder.
    constructor(
        items: List<*>,
        onSelected: (P2pAd) -> Unit,
        statusState: MutableState<*>,
        selectedState: MutableState<*>,
        stateHolder: MutableState<*>,
    ) : this(
        0,
        items,
        onSelected,
        statusState as MutableState<Any?>,
        selectedState as MutableState<Any?>,
        stateHolder,
    )

    // Chat list: host is the coroutine scope, extra the chat id.
    constructor(
        items: List<*>,
        scope: CoroutineScope,
        chatId: String,
        statusState: MutableState<*>,
        selectedState: MutableState<*>,
    ) : this(
        1,
        items,
        scope,
        statusState as MutableState<Any?>,
        selectedState as MutableState<Any?>,
        chatId,
    )

    /**
     * Called per index by the lazy list, and index must lie within items or the lookup throws.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        if (variant == 0) {
            val ad = items[index] as P2pAd
            val faq = faqItems
            // A null status casts to a null AdStatus, which is not DELETED, so rows count as not
            // deleted until a status is set.
            val notDeleted = (statusState.value as AdStatus?) != AdStatus.DELETED
            // Keying remember on items and index keeps the lambda stable across recompositions of
            // the same row and rebuilds it when the list or position changes; the item is read at
            // click time.
            val onClick: () -> Unit = remember(items, index) {
                { selectedState.value = items[index] }
            }
            // host is a (P2pAd) -> Unit only when built by the ad constructor, and since the cast
            // is unchecked a wrong type fails only once the lambda runs.
            val onSelect: () -> Unit = remember(host, items, index) {
                { (host as (P2pAd) -> Unit)(items[index] as P2pAd) }
            }
            // Writes the item into the state holder passed as extra, which is kept apart from the
            // selected state.
            val onTogglePin: () -> Unit = remember(items, index) {
                { (extra as MutableState<Any?>).value = items[index] }
            }
            P2PAdRow(ad, notDeleted, onClick, onSelect, onTogglePin)
        } else {
            // Entries of any other ListEntry kind render nothing.
            when (val entry = items[index] as ListEntry) {
                is StatusMessage -> {
                    val coroutineScope = host as CoroutineScope
                    val chatId = extra as String
                    // Keyed on scope, chat id and entry, so the click lambda is rebuilt when any
                    // of them changes.
                    val onClick: () -> Unit = remember(coroutineScope, chatId, entry) {
                        {
                            statusState.value = entry
                            // The status is set at once, while the chat id reaches the selected
                            // state from a coroutine launched in the given scope, so its timing
                            // follows that scope's dispatcher.
                            coroutineScope.launch { selectedState.value = chatId }
                        }
                    }
                    VeoAccelerometer(entry, onClick)
                }
                is TextMessage -> GalleryTab(entry.text)
                is SenderMessage -> ToolApiTestScreen(
                    entry.senderName,
                    entry.text,
                    entry.senderRole,
                )
                is ChoiceMessage -> {
                    // Wraps entry.onSelected so ButtonRow gets a lambda that stays the same while
                    // the entry is unchanged.
                    val onChoice: (String) -> Unit = remember(entry) {
                        { option -> entry.onSelected(option) }
                    }
                    ButtonRow(entry, onChoice)
                }
                else -> Unit
            }
        }
    }
}
