/*
 * Packs the captured values for either mode into shared untyped slots and casts them back by mode
 * when the callback runs. Mode 1 can finish in two ways. With an order id and a token, it hands
 * the work to markPaidCoroutine in the given scope, so the chat message and state change happen
 * only after the server call succeeds. Otherwise it appends the same message and moves the state
 * to ToBeReceived at once.
 */
package app.ui.p2p

import app.ui.p2p.ChatMsg as ChatMessage2
import app.ui.p2p.P2POrder as P2pOrder
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Mode 0 moves an order into the trade flow. Mode 1 marks a transfer as paid: on the server
 * when an order id and an access token are known, otherwise only locally.
 */
class MarkPaidActionLambda private constructor(
    private val mode: Int,
    private val subject: Any?,
    private val textOrMessages: Any?,
    private val state: MutableState<Any?>,
    private val stateOrScope: Any?,
    private val stateOrCallback: Any?,
    private val stateOrContext: Any?,
) : () -> Unit {

    /**
     * Slots: sideState goes in state, stepState in stateOrScope, detailsState in stateOrCallback,
     * pendingState in stateOrContext.
     */
    constructor(
        order: P2pOrder,
        text: String,
        sideState: MutableState<Any?>,
        stepState: MutableState<Any?>,
        detailsState: MutableState<Any?>,
        pendingState: MutableState<Any?>,
    ) : this(0, order, text, sideState, stepState, detailsState, pendingState)

    /**
     * Slots: list goes in textOrMessages, scope in stateOrScope, onDone in stateOrCallback,
     * context in stateOrContext.
     */
    constructor(
        transfer: Transfer,
        list: SnapshotStateList<ChatMessage2>,
        scope: CoroutineScope,
        state: MutableState<Any?>,
        onDone: () -> Unit,
        context: Context,
    ) : this(1, transfer, list, state, scope, onDone, context)

    override fun invoke() {
        when (mode) {
            0 -> {
                val order = this.subject as P2pOrder
                // Built once so the Appeal step and the details state hold the same object; the
                // four writes then set the side, set the step, set the details and clear the
                // pending state.
                val tradeDetails = P2PTradeFlowKt.toTradeFlowDetails(order)
                this.state.value = order.side
                (this.stateOrScope as MutableState<Any?>).value = Appeal(tradeDetails, this.textOrMessages as String)
                (this.stateOrCallback as MutableState<Any?>).value = tradeDetails
                (this.stateOrContext as MutableState<Any?>).value = null
            }
            else -> {
                val transfer = this.subject as Transfer
                val orderId = transfer.offer.orderId
                val accessToken = BitegitSession.accessToken
                val state = this.state
                // If either value is null, no request is made and the change below is local only.
                if (orderId != null && accessToken != null) {
                    val context = this.stateOrContext as Context
                    val messages = this.textOrMessages as SnapshotStateList<ChatMessage2>
                    val onDone = this.stateOrCallback as () -> Unit
                    val scope = this.stateOrScope as CoroutineScope
                    scope.launch {
                        markPaidCoroutine(
                            messages,
                            transfer,
                            onDone,
                            accessToken,
                            orderId,
                            state,
                            context,
                        )
                    }
                } else {
                    // onDone is not called on this local path; it runs only after a successful
                    // server call.
                    val timestamp = P2PTradeFlowKt.currentTimestamp()
                    val message = ChatMessage2(
                        "system",
                        "You've marked the order as \"Paid\". Please wait for the seller to confirm the payment and release the assets.",
                        timestamp,
                    )
                    val messages = this.textOrMessages as SnapshotStateList<ChatMessage2>
                    messages.add(message)
                    val offer = transfer.offer
                    val amount = transfer.amount
                    state.value = ToBeReceived(offer, amount)
                }
            }
        }
    }
}
