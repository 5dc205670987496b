/*
 * Packs many small callbacks into one function object: each ActionLambda captures up to three
 * values and an integer kind, and invoke casts those values back to the types that kind expects
 * and runs the matching branch. Branches build lazy list and pager content, compute
 * bring-into-view bounds, drive sheets, scrolling and biometric prompts, clean certificate chains,
 * step back through the P2P order flow, run a layout placement pass and detach a host view from
 * its pool. Instances share no state of their own; every effect goes through the captured states,
 * scopes, callbacks and executors, so the caller must supply values in the order and types its
 * kind reads.
 */
package app.ui2

import app.support.SupportCategory
import app.support.SupportSubcategory

import app.ui.p2p.Appeal
import app.ui.p2p.BeforeCancel
import app.ui.p2p.Buy
import app.ui.p2p.Cancel
import app.ui.p2p.CancelledOffer
import app.ui.p2p.ChatMessage
import app.ui.p2p.CompletedOffer
import app.ui.p2p.GeneratedOffer
import app.ui.p2p.OfferAction as StepEmpty
import app.ui.p2p.OrderSide
import app.ui.p2p.P2PAd as P2PAdvert
import app.ui.p2p.P2PSubScreens
import app.ui.p2p.P2PTradeOffer
import app.ui.p2p.PriceAlertEntry
import app.ui.p2p.Rating
import app.ui.p2p.ToBeReceived
import app.ui.p2p.Transfer
import app.ui.p2p.amount
import app.ui.p2p.offer
import app.ui.screens2.AuthCallbackLambda
import app.ui.screens2.BotInfo
import app.wallet.WithdrawResult

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.fragment.app.FragmentActivity

import com.fenvero.app.data.BiometricGate
import com.fenvero.app.data.WithdrawAddressBook

import android.util.Log
import android.view.View

import attach.DetachListener
import coords.Coordinates
import geometry.PointMath
import hostview.ComposeHostView
import hostview.PoolListener
import app.pager.PagerIntervalContent
import lazycore.RangeKeyIndex
import lazylist.ListScrollState
import measurepass.InnerPlaceable
import measurepass.LayoutNode
import measurepass.NodeLayoutState
import measurepass.PassDelegate
import app.ui.screens.StateUpdateLambda
import reveal.RevealNode
import shared.Offsets
import shared.PoolingViews
import sheet.ModalSheetState
import sheet.SheetPosition
import signout.SignOutCallback
import tasks.Provider
import tls.Endpoint
import tls.HandshakeInfo
import tls.Pinner
import units.SizeValues

import java.security.cert.X509Certificate
import java.util.concurrent.Executor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Holder for several small callbacks; `kind` selects which one runs on its captured values.
class ActionLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Any? {

    /**
     * Fills kind with 2, so these three arguments always reach the bring-into-view branch.
     */
    constructor(node: RevealNode, coordinates: Coordinates, boundsProvider: () -> Any?) : this(node, coordinates, boundsProvider, 2)

    /**
     * No kind is validated up front; a capture of the wrong type fails with a ClassCastException
     * inside its branch, and any kind not listed falls to the detach branch at the end.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val content = (first as State<*>).value as ListIntervalContent
            val gridState = second as ListState
            // The key index covers the range nearest the scroll position as read from the list
            // state at the moment this runs.
            val keyIndex = RangeKeyIndex(gridState.scrollPosition.nearestRange.value, content)
            LazyListItemProviderImpl(gridState, content, third as ListItemScope, keyIndex)
        }
        1 -> {
            val itemContent = (first as State<*>).value as Function4<*, *, *, *, *>
            val key = (second as State<*>).value as Function1<*, *>
            // The page count is read by calling the third capture each time, so the content gets
            // the current count rather than one fixed when the lambda was built.
            val count = ((third as () -> Any?).invoke() as Number).toInt()
            @Suppress("UNCHECKED_CAST")
            PagerIntervalContent(count, key as (Int) -> Any, itemContent as Function4<Any?, Int, androidx.compose.runtime.Composer, Int, Any?>)
        }
        2 -> {
            val coordinates = second as Coordinates
            val boundsProvider = third as () -> Any?
            val node = first as RevealNode
            val bounds = RevealNode.boundsInView(node, coordinates, boundsProvider)
            if (bounds != null) {
                val viewport = node.viewport
                // A zero viewport size means the parent has not been placed yet, so no reveal
                // offset can be computed and the call fails loudly instead of returning wrong
                // bounds.
                if (SizeValues.equal(viewport.viewportSize, 0L)) {
                    throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                val offset = viewport.offsetToReveal(bounds, viewport.viewportSize)
                // Shifting by the negated offset gives the bounds after the viewport moves by that
                // offset; for example an offset of (0, 40) moves bounds at y 100 to y 60.
                bounds.translate(Offsets.of(-PointMath.x(offset), -PointMath.y(offset)))
            } else {
                // With no bounds from the node there is nothing to reveal, and the result is null.
                null
            }
        }
        3 -> {
            // Only expand when the sheet accepts the expanded position.
            if ((first as ModalSheetState).anchored.confirmChange(SheetPosition.Expanded)) {
                val sheetState = third as ModalSheetState
                (second as CoroutineScope).launch { sheetState.expand() }
            }
            // Returns true whether or not expansion happened; the check reads the first sheet
            // state, while the expansion runs on the third in a coroutine on the captured scope.
            true
        }
        4 -> {
            val cleaner = (first as Pinner).cleaner
            val chain = second as List<*>
            // Without a cleaner the peer chain passes through unchanged; either way each entry is
            // cast to X509Certificate, so a non-certificate entry throws.
            val cleaned = (if (cleaner != null) cleaner.clean(third as String, chain) else chain) as Iterable<*>
            cleaned.map { it as X509Certificate }
        }
        // Sets the flag, clears the held value and empties the map, all snapshot state, so
        // composables reading them see the reset.
        5 -> { (first as MutableState<Boolean>).value = true; (third as MutableState<Any?>).value = null; (second as SnapshotStateMap<*, *>).clear() }
        // Gives the new alert the next id and puts it at the top of the list.
        6 -> {
            val nextId = second as MutableState<Int>
            val id = nextId.value
            // Worked example: if the counter holds 5 the new alert gets id 5 and the counter
            // becomes 6, so alerts added here get increasing ids.
            nextId.value = id + 1
            // String.format without a locale uses the default one, so 3.5 shows as "3.50" or
            // "3,50" depending on device settings.
            val price = "%.2f".format((third as MutableState<Number>).value.toDouble())
            (first as SnapshotStateList<PriceAlertEntry>).add(0, PriceAlertEntry(id, condition = "Price below $price"))
        }
        // The advert goes to the callback before the third state is cleared.
        7 -> { (first as (P2PAdvert) -> Unit).invoke(second as P2PAdvert); P2PSubScreens.faqItems; (third as MutableState<Any?>).value = null }
        8 -> {
            val visible = third as MutableState<Boolean>
            P2PSubScreens.faqItems
            // The visibility state is set to false before the callback runs; the first, nullable
            // callback is used when present and the second is the fallback.
            visible.value = false
            ((first as (() -> Any?)?) ?: (second as () -> Any?)).invoke()
            Unit
        }
        9 -> {
            val listState = second as ListScrollState
            val section = third as Int
            (first as CoroutineScope).launch { listState.animateScrollToItem(section) }
            Unit
        }
        // Back navigation through the order flow steps.
        10 -> {
            val step = third as MutableState<StepEmpty?>
            val current = step.value
            val onExit = first as () -> Unit
            // Each step maps to the one before it: Buy, CompletedOffer, CancelledOffer, Rating and
            // Appeal leave the flow through onExit; GeneratedOffer goes back to Buy, Transfer to
            // GeneratedOffer, ToBeReceived and BeforeCancel to Transfer, Cancel to BeforeCancel. A
            // null or unlisted step changes nothing.
            if (current is Buy) {
                onExit()
            } else if (current is GeneratedOffer) {
                // Rebuilding Buy needs the order side, which only the second capture supplies.
                step.value = Buy(current.trade, second as OrderSide)
            } else if (current is Transfer) {
                step.value = GeneratedOffer(current.trade, current.orderId)
            } else if (current is ToBeReceived) {
                step.value = Transfer(current.trade, current.orderId, false)
            } else if (current is CompletedOffer) {
                onExit()
            } else if (current is ChatMessage) {
                // The chat returns to the step it was opened from; the orders list leaves the flow.
                val next: StepEmpty? = when (current.returnTo) {
                    "completed" -> CompletedOffer(current.trade, current.orderId)
                    "ordersList" -> null
                    "orderGen" -> GeneratedOffer(current.trade, current.orderId)
                    "transfer" -> Transfer(current.trade, current.orderId, false)
                    "toBeReceived" -> ToBeReceived(current.trade, current.orderId)
                    "cancelled" -> CancelledOffer(current.trade, current.orderId)
                    else -> BeforeCancel(current.trade, current.orderId)
                }
                // For example a chat opened with returnTo "transfer" goes back to a Transfer step
                // and "ordersList" calls onExit, while an unrecognised origin lands on
                // BeforeCancel.
                if (next != null) {
                    step.value = next
                } else {
                    onExit()
                }
            } else if (current is BeforeCancel) {
                step.value = Transfer(current.trade, current.orderId, false)
            } else if (current is Cancel) {
                step.value = BeforeCancel(current.trade, current.orderId)
            } else if (current is CancelledOffer) {
                onExit()
            } else if (current is Rating) {
                onExit()
            } else if (current is Appeal) {
                onExit()
            }
            Unit
        }
        // A non-null step is stored in the state; a null step runs the second callback instead.
        11 -> { (first as StepEmpty?)?.let { (third as MutableState<Any?>).value = it } ?: (second as () -> Unit).invoke() }
        // The appeal uses the trade offer currently held in the second state, not the one inside
        // the chat step, together with the chat step's order reference.
        12 -> { (third as MutableState<Any?>).value = Appeal((second as MutableState<P2PTradeOffer>).value, (first as ChatMessage).orderId) }
        // The new Buy takes the cancelled order's offer without that order's own fields.
        13 -> { (third as MutableState<Any?>).value = Buy((first as CancelledOffer).trade.copy(orderId = null, remainingSeconds = null, myRole = null, status = null, appealedByRole = null), second as OrderSide) }
        // Unlike kind 13, this Buy keeps the generated offer's trade unchanged, including its
        // order fields.
        14 -> { (third as MutableState<Any?>).value = Buy((first as GeneratedOffer).trade, second as OrderSide) }
        15 -> {
            val unlocked = (third as MutableState<String>)
            // The AuthCallbackLambda receives both the callback and the third state, so what
            // follows authentication is decided there.
            BiometricGate.prompt((first as FragmentActivity), "Unlock Coinhaven", "Confirm it's you", AuthCallbackLambda(second as () -> Unit, unlocked))
        }
        16 -> {
            val bot = (first as BotInfo)
            // Only the single bot name compared here opens through the second callback; any other
            // name is passed on with " bot" appended, so "Arbitrage" becomes "Arbitrage bot".
            if (bot.name == "Spot grid") (second as () -> Unit).invoke() else (third as (String) -> Unit).invoke("${bot.name} bot")
        }
        // The string reaches the callback before the visibility state is set to false.
        17 -> { (first as (String) -> Unit).invoke((second as String)); (third as MutableState<Boolean>).value = false }
        18 -> {
            val pending = (second as MutableState<Any?>)
            // The pending value is cleared before the prompt and stays cleared even when there is
            // no activity and no prompt is shown.
            pending.value = null
            val activity = first as FragmentActivity?
            if (activity != null) {
                // The StateUpdateLambda gets the third state, the pending state and 19 as its
                // kind.
                BiometricGate.prompt(activity, "Add passkey", "Confirm it's you", StateUpdateLambda((third as MutableState<Any?>), pending, 19))
            }
            Unit
        }
        19 -> {
            val route = (first as String)
            // "P2P" is handled by the second callback instead of being stored; any other route
            // string is written to the third state.
            if (route == "P2P") {
                (second as () -> Unit).invoke()
            } else {
                (third as MutableState<String>).value = route
            }
            Unit
        }
        20 -> {
            // This branch requires a cleaner; a Pinner without one throws a NullPointerException
            // here.
            val cleaner = (first as Pinner).cleaner!!
            val certificates = (second as HandshakeInfo).peerCertificates()
            // The chain is cleaned for the host of the endpoint's URL, the same call kind 4 makes
            // with a captured host string.
            cleaner.clean((third as Endpoint).url.host, certificates)
        }
        21 -> { (first as (SupportCategory, SupportSubcategory) -> Unit).invoke(second as SupportCategory, third as SupportSubcategory); Unit }
        // Saves the withdrawal's address together with the two captured strings in the address
        // book.
        22 -> { WithdrawAddressBook.save("", (first as WithdrawResult).address, (second as String), (third as String)); Unit }
        23 -> {
            val error = first as Exception
            Log.w("PlayServicesImpl", "During clear credential sign out failed with " + error)
            (second as Executor).execute(Provider(19, third as SignOutCallback, error))
        }
        // A Provider with kind 20 carrying the callback and the third value is run on the
        // executor.
        24 -> (first as Executor).execute(Provider(20, second as SignOutCallback, third))
        25 -> {
            val delegate = first as PassDelegate
            val layoutState = delegate.layoutState
            // Placement pass for one node's children: each child first saves its placeOrder and is
            // set to Int.MAX_VALUE, so any child still holding that value after placeChildren got
            // no order in this pass; children with measuredBy 2 move to 3.
            layoutState.childrenAccessingCount = 0
            val children = layoutState.node.q()
            val childCount = children.size
            if (childCount > 0) {
                val content = children.content
                var index = 0
                do {
                    val child = (content[index] as LayoutNode).A.passDelegate!!
                    child.previousPlaceOrder = child.placeOrder
                    child.placeOrder = Int.MAX_VALUE
                    if (child.measuredBy == 2) {
                        child.measuredBy = 3
                    }
                } while (++index < childCount)
            }
            val layoutState1 = delegate.layoutState
            val children1 = layoutState1.node.q()
            val childCount1 = children1.size
            if (childCount1 > 0) {
                val content = children1.content
                var index = 0
                do {
                    val child = (content[index] as LayoutNode).A.passDelegate!!
                    // Every child starts the pass with usedByParent false; whatever it holds after
                    // placement is copied into previousUsedByParent at the end.
                    child.alignment.usedByParent = false
                } while (++index < childCount1)
            }
            val shadow = delegate.coordinator().K
            val parentState = third as NodeLayoutState
            // When the coordinator's K is set, its placingForAlignment flag is copied onto each
            // I0() of the parent's j() nodes for the duration of placeChildren and reset to false
            // afterwards; the second check reads K again instead of reusing shadow.
            if (shadow != null) {
                val placing = shadow.placingForAlignment
                val nodes = parentState.node.j()
                val nodeCount = nodes.size
                for (i in 0 until nodeCount) {
                    nodes[i].z.c.I0()?.placingForAlignment = placing
                }
            }
            (second as InnerPlaceable).measureResult().placeChildren()
            if (delegate.coordinator().K != null) {
                val nodes = parentState.node.j()
                val nodeCount = nodes.size
                for (i in 0 until nodeCount) {
                    nodes[i].z.c.I0()?.placingForAlignment = false
                }
            }
            val node = layoutState1.node
            val children2 = node.q()
            val childCount2 = children2.size
            if (childCount2 > 0) {
                val content = children2.content
                var index = 0
                do {
                    val child = (content[index] as LayoutNode).A.passDelegate!!
                    val previous = child.previousPlaceOrder
                    val order = child.placeOrder
                    // A child is marked not placed only if it lost its order in this pass; one
                    // that already held Int.MAX_VALUE before is left alone.
                    if (previous != order && order == Int.MAX_VALUE) {
                        child.markNotPlaced()
                    }
                } while (++index < childCount2)
            }
            val children3 = node.q()
            val childCount3 = children3.size
            if (childCount3 > 0) {
                val content = children3.content
                var index = 0
                do {
                    val child = (content[index] as LayoutNode).A.passDelegate!!
                    val flags = child.alignment
                    flags.previousUsedByParent = flags.usedByParent
                } while (++index < childCount3)
            }
            Unit
        }
        else -> {
            // Any remaining kind undoes a host view's hookup: its detach listener is removed and
            // the pool listener is dropped from the view's holder.
            val view: View = first as ComposeHostView
            view.removeOnAttachStateChangeListener(second as DetachListener)
            val listener = third as PoolListener
            PoolingViews.holderOf(view).listeners.remove(listener)
            Unit
        }
    }
}

// The p2p step classes name a step's trade offer `offer`, its order reference `amount` and a chat's origin `from`.
private val StepEmpty.trade get() = offer
private val StepEmpty.orderId get() = amount
private val ChatMessage.returnTo get() = from
