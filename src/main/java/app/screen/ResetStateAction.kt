/*
 * Handles a close click in one of two modes, chosen by the constructor used. Mode 0 treats state1
 * as the route and field1 to field6 as overlay states, and closes exactly one thing per click: the
 * first non-null overlay, or else one step of the route. Mode 1 reads the six fields as a
 * coroutine scope, a clear-chat action, a chat session, two strings and a context. It then
 * launches a coroutine that clears the chat and releases the session. The untyped fields are cast
 * back on each click, so a field of the wrong type fails with a ClassCastException only at that
 * point.
 */
package app.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.buysell.readBoolean
import app.ui.p2p.ChatMessage
import app.ui.p2p.releaseChatSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetStateAction private constructor(
    private val mode: Int,
    private val state1: MutableState<Any?>,
    private val state2: MutableState<Any?>,
    private val field1: Any?,
    private val field2: Any?,
    private val field3: Any?,
    private val field4: Any?,
    private val field5: Any?,
    private val field6: Any?,
) : ClickAction {

    constructor(
        route: MutableState<Any?>,
        authFlag: MutableState<Any?>,
        dialogOpen: MutableState<Any?>,
        firstOverlay: MutableState<Any?>,
        secondOverlay: MutableState<Any?>,
        thirdOverlay: MutableState<Any?>,
        fourthOverlay: MutableState<Any?>,
        fifthOverlay: MutableState<Any?>,
    ) : this(0, route, authFlag, dialogOpen, firstOverlay, secondOverlay, thirdOverlay, fourthOverlay, fifthOverlay)

    internal constructor(
        coroutineScope: CoroutineScope,
        onClearChat: ClickAction,
        chatSession: ChatMessage,
        p2pRepo: String,
        round: String,
        stage: MutableState<Any?>,
        activePage: MutableState<Any?>,
        context: Context,
    ) : this(1, stage, activePage, coroutineScope, onClearChat, chatSession, p2pRepo, round, context)

    override fun invoke() {
        when (mode) {
            0 -> {
                // Clears the first open overlay, otherwise steps the route back one level.
                val st1 = state1
                val handled: String?
                if (st1.value == "kyc") {
                    handled = if (!state2.readBoolean()) null else "profile"
                    st1.value = handled
                    return
                }
                val st2 = state2
                var handled2 = field1 as MutableState<Any?>
                val item1 = handled2.value
                if (item1 != null) {
                    handled2.value = null
                    return
                }

                handled2 = field2 as MutableState<Any?>
                val item2 = handled2.value
                if (item2 != null) {
                    handled2.value = null
                    return
                }

                handled2 = field3 as MutableState<Any?>
                val item3 = handled2.value
                if (item3 != null) {
                    handled2.value = null
                    return
                }

                handled2 = field4 as MutableState<Any?>
                val item4 = handled2.value
                if (item4 != null) {
                    handled2.value = null
                    return
                }

                // This check sits between the fourth and fifth overlays. A "profile" route with a
                // false state2 is dropped to null before the fifth and sixth overlays are looked
                // at.
                val guard = st1.value == "profile"
                val profileState = st2
                if (guard && !profileState.readBoolean()) {
                    st1.value = null
                    return
                }

                handled2 = field5 as MutableState<Any?>
                val item5 = handled2.value
                if (item5 != null) {
                    handled2.value = null
                    return
                }

                handled2 = field6 as MutableState<Any?>
                val item6 = handled2.value
                if (item6 != null) {
                    handled2.value = null
                    return
                }

                // The route table below maps each child route to its parent, for example
                // "p2p-auth" to "p2p" and then "p2p" to null. A route that is not listed is left
                // unchanged, and the click does nothing.
                if (st1.value == "support") {
                    handled = null
                    st1.value = handled
                    return
                }

                if (st1.value == "guest-prefs") {
                    handled = "guest"
                    st1.value = handled
                    return
                }

                if (st1.value == "guest") {
                    handled = null
                    st1.value = handled
                    return
                }

                if (st1.value == "p2p-auth") {
                    handled = "p2p"
                    st1.value = handled
                    return
                }

                if (st1.value == "p2p") {
                    handled = null
                    st1.value = handled
                    return
                }

                if (st1.value == "usercenter") {
                    handled = "profile"
                    st1.value = handled
                    return
                }

                if (st1.value == "profile") {
                    handled = null
                    st1.value = handled
                    return
                }

                return
            }
        }

        // Any mode other than 0 reaches this point, because the mode 0 branch always returns. The
        // casts run on the calling thread before launch, so a mismatched field throws here and not
        // inside the coroutine.
        val onClearChat: ClickAction = field2 as ClickAction
        val chatSession: ChatMessage = field3 as ChatMessage
        val p2pRepo: String = field4 as String
        val round: String = field5 as String
        val stage: MutableState<Any?> = state1
        val activePage: MutableState<Any?> = state2
        val context: Context = field6 as Context

        (field1 as CoroutineScope).launch {
            onClearChat()
            releaseChatSession(chatSession, p2pRepo, round, stage, activePage, context)
        }
    }
}
