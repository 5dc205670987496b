/*
 * Builds list content or handles a tap, depending on which constructor made the object. Kind 0
 * adds one lazy-list row per entry plus a trailing row. Kind 1 starts a coroutine that acts on a
 * tapped P2pAd. Kind 2 lays out a help-center screen of fixed items, an optional section and
 * capped lists. Each constructor stores its arguments in shared generic slots, and invoke casts
 * them back by kind, so one field holds different types in different kinds.
 */
package app.ui.p2p

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import bridge.composableLambdaInstance
import app.ui2.item
import app.ui2.items
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import R.DepositRepository
import app.state.lambda.CollectingAction
import app.support.HelpCenter
import app.support.HelpCenterItems
import app.support.ListItemAccessor
import app.ui.p2p.LazyScreenItems
import app.ui.screens.ComposeScreenLambda
import app.ui.screens.LazyItemContent
import app.ui.screens2.HeaderContentLambda

/**
 * The slots content, items, callback, map and context are typed Any?, so a constructor and its
 * matching branch in invoke must agree on what each slot holds, or a cast fails at run time.
 */
@Suppress("UNCHECKED_CAST")
class PaymentContentLambda private constructor(
    val kind: Int,
    val scope: CoroutineScope,
    val flag: MutableState<Any?>,
    val visible: MutableState<Any?>,
    val pending: MutableState<Any?>,
    val dialogState: MutableState<Any?>,
    val content: Any?,
    val items: Any?,
    val callback: Any?,
    val map: Any?,
    val context: Any?
) : (Any?) -> Unit {

    /**
     * Kind 1: token goes to items, ads to content, repository to callback, otherAds to map and
     * state5 to context, while state to state4 fill flag, visible, pending and dialogState.
     */
    constructor(token: String?, ads: SnapshotStateList<Any?>, scope: CoroutineScope, repository: DepositRepository, state: MutableState<Any?>, otherAds: SnapshotStateList<Any?>, state2: MutableState<Any?>, state3: MutableState<Any?>, state4: MutableState<Any?>, state5: MutableState<Any?>) : this(1, scope, state, state2, state3, state4, ads, token, repository, otherAds, state5)

    /**
     * Kind 2: onCreate goes to items, onItemClick to content, onAction to callback, onSelect to
     * map and onLinkClick to context; createState, showSection, sectionState and selectState fill
     * flag, visible, pending and dialogState.
     */
    constructor(onCreate: () -> Unit, createState: MutableState<Any?>, showSection: MutableState<Any?>, scope: CoroutineScope, sectionState: MutableState<Any?>, onItemClick: Function1<*, *>, onAction: () -> Unit, onSelect: Function1<*, *>, selectState: MutableState<Any?>, onLinkClick: Function1<*, *>) : this(2, scope, createState, showSection, sectionState, selectState, onItemClick, onCreate, onAction, onSelect, onLinkClick)

    /**
     * Kind 0: entries go to items, and the three maps go to content, callback and map.
     */
    constructor(entries: List<Any?>, firstMap: SnapshotStateMap<Any?, Any?>, state: MutableState<Any?>, secondMap: SnapshotStateMap<Any?, Any?>, scope: CoroutineScope, context: Context, state2: MutableState<Any?>, thirdMap: SnapshotStateMap<Any?, Any?>, state3: MutableState<Any?>, state4: MutableState<Any?>) : this(0, scope, state, state2, state3, state4, firstMap, entries, secondMap, thirdMap, context)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
        val lazyListScope = p1 as LazyListScope
                // There is one row per entry, so an empty entry list yields no rows besides the
                // trailing one; with key null, rows are identified by position.
                lazyListScope.items(count = (items as List<*>).size, key = null, itemContent = composableLambdaInstance(-961847150, true, ComposableLambdas(items, content as SnapshotStateMap<*, *>, flag, callback as SnapshotStateMap<*, *>, scope, context as Context, visible, map as SnapshotStateMap<*, *>, pending, dialogState)))
                lazyListScope.item(content = ListFactory.trailingItem)
            }
            1 -> {
        val ad = p1 as P2pAd
                val accountNumber = items as String?
                val onClick = SubmitAction(accountNumber, ad, null)
                val submitAction = CollectingAction(19, content as SnapshotStateList<*>, ad)
                // In this kind the context slot holds the state passed as state5, which is handed
                // to the coroutine.
                val navigateToP3 = context as MutableState<*>
                // The coroutine only starts when a value is present
                if (accountNumber != null) scope.launch(block = AdActionCoroutine(submitAction, callback as DepositRepository, onClick, scope, flag, map as SnapshotStateList<*>, visible, pending, dialogState, navigateToP3, null))
            }
            else -> {
        val lazyListScope = p1 as LazyListScope
                // In this kind the items slot holds the onCreate callback, and flag holds
                // createState.
                val onCreateOrder = items as () -> Unit
                val onNavigateToCreate = flag
                lazyListScope.item(content = composableLambdaInstance(-707551372, true, ContentLambda(4, onCreateOrder, onNavigateToCreate)))
                lazyListScope.item(content = HelpCenterItems.introItem)
                lazyListScope.item(content = HelpCenterItems.introDetailItem)
                lazyListScope.item(content = HelpCenterItems.introExtraItem)
                lazyListScope.item(content = HelpCenterItems.introEndItem)
                // The optional block appears only while showSection holds true; a null or
                // non-Boolean value makes this cast throw.
                if (visible.value as Boolean) {
                    lazyListScope.item(content = composableLambdaInstance(1683537487, true, ComposeScreenLambda(scope, pending, visible, 10)))
                    lazyListScope.item(content = HelpCenterItems.optionalSectionEnd)
                }
                lazyListScope.item(content = HelpCenterItems.firstListHeader)
                // All primary items are listed, each wired to the onItemClick callback from the
                // content slot.
                lazyListScope.items(count = HelpCenter.primaryItems.size, key = null, contentType = ListItemAccessor(HelpCenter.primaryItems, 0), itemContent = composableLambdaInstance(-632812321, true, LazyItemContent(HelpCenter.primaryItems, content as (Any?) -> Unit, 17)))
                lazyListScope.item(content = HelpCenterItems.firstListFooter)
                lazyListScope.item(content = composableLambdaInstance(-1289384655, true, StepEmpty(callback as () -> Unit, 12)))
                lazyListScope.item(content = composableLambdaInstance(1063473586, true, HeaderContentLambda(5, map as Function1<*, *>, dialogState)))
                lazyListScope.item(content = composableLambdaInstance(-878635469, true, LazyScreenItems(26, dialogState)))
                lazyListScope.item(content = HelpCenterItems.secondSectionHeader)
                lazyListScope.item(content = composableLambdaInstance(-1413278482, true, QuickAccessItem(4, context as Function1<*, *>)))
                // At most the first eight secondary items are shown; a shorter list is shown
                // whole.
                val list = (HelpCenter.secondaryItems as Iterable<*>).take(8)
                // Both the quick-access row and these rows use the onLinkClick callback from the
                // context slot.
                lazyListScope.items(count = list.size, key = null, contentType = ListItemAccessor(list, 1), itemContent = composableLambdaInstance(-632812321, true, LazyItemContent(list, context as (Any?) -> Unit, 18)))
                lazyListScope.item(content = HelpCenterItems.secondListFooter)
            }
        }
    }
}
