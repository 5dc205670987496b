/*
 * A no-argument click action that reuses its loosely typed constructor slots with different types
 * per phase and casts them at call time. Phase 0 clears the message and hands every state and
 * string to submitVerification. Any other phase takes the trimmed draft and any attached image,
 * clears the inputs and appends the user's message through addUserMessage. It then either picks a
 * support topic by keywords and launches that topic's reply job (bot mode: sending on, recording
 * off) or launches SendMessageJob. All output reaches the UI through the shared Compose states and
 * holders, not through a return value.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.support.ChatMessage
import app.support.SendState
import app.support.Topic
import app.support.addUserMessage
import app.support.agentConnectJob
import app.support.DelayedTopicsPrompt
import app.support.supportGreetingJob
import app.support.SendMessageJob
import app.support.chatReplyJob
import app.support.SupportTopicHandler
import app.support.subQuestionReply
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

// Two separate actions share this class: phase 0 forwards the form submission,
// any other phase sends the typed chat message.
internal class ChatSendAction(
    private val phase: Int,
    private val scope: CoroutineScope,
    private val messageState: MutableState<String?>,
    private val attachmentState: MutableState<String?>,
    private val errorState: MutableState<String?>,
    private val sendingState: MutableState<Boolean>,
    private val recordingState: MutableState<Boolean>,
    private val listState: MutableState<*>,
    private val replyState: MutableState<*>,
    private val keyword: String,
    private val text: String,
    private val callback: Any?,
    private val chatRepo: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val context: Any?,
) : () -> Unit {
    override fun invoke() {
        if (phase == 0) {
            messageState.value = null
            // Here callback, context and chatRepo through sixth are cast to a (String) -> Unit, a
            // Context and five Strings, so a phase-0 caller passing other types gets a
            // ClassCastException.
            submitVerification(
                callback as (String) -> Unit,
                context as Context,
                attachmentState,
                errorState,
                sendingState,
                recordingState,
                listState,
                replyState,
                messageState,
                keyword,
                text,
                chatRepo as String,
                third as String,
                fourth as String,
                fifth as String,
                sixth as String,
                scope,
            )
            // Returning here keeps the submission from also running the chat-send path below.
            return
        }
        // Trimming makes a draft of only spaces count as blank in the checks below.
        val draft = messageState.value!!.trim()
        val imgUri = attachmentState.value
        // Nothing is sent when the draft is blank and no image is attached.
        if (draft.isNotBlank() || imgUri != null) {
            // Clear the input before the message is handled.
            messageState.value = ""
            attachmentState.value = null
            errorState.value = null
            // Example: a blank draft with an image shows "📷 Photo" as the bubble text, while a
            // draft with an image keeps the draft text.
            val displayText = if (draft.isBlank() && imgUri != null) "📷 Photo" else draft
            // In bot mode the bubble starts as NONE; otherwise it starts as SENDING.
            val initialSendState =
                if (sendingState.value && !recordingState.value) SendState.NONE else SendState.SENDING
            // In this phase callback and chatRepo carry the message list and its scroll state
            // instead of the phase-0 types.
            val list = callback as SnapshotStateList<ChatMessage>
            val lazyState = chatRepo as LazyListState
            val msgs = addUserMessage(
                list, listState, scope, lazyState, displayText, imgUri, initialSendState,
            )
            // Bot mode: route the message by the keywords it contains.
            if (sendingState.value && !recordingState.value) {
                // This rechecks the bot condition and also requires text, so a photo-only message
                // in bot mode gets no automatic reply.
                if (draft.isNotBlank() && sendingState.value && !recordingState.value) {
                    // Lower-casing with Locale.ROOT makes the matching ignore case whatever the
                    // device language.
                    val lower = draft.lowercase(Locale.ROOT)
                    // Patterns match substrings anywhere and the first match wins, so the order
                    // sets priority: "deposit for withdrawal" hits the deposit rule before the
                    // withdraw rule, and fraud words outrank all others.
                    val topic = when {
                        Pattern.compile("scam|fraud|stolen|hack|cheat").matcher(lower).find() ->
                            Topic.ConnectAgent
                        Pattern.compile("deposit|deposit not|not received|not credited").matcher(lower).find() ->
                            Topic.Sub("Deposit & withdrawal", "Deposit not received")
                        Pattern.compile("withdraw|withdrawal").matcher(lower).find() ->
                            Topic.Sub("Deposit & withdrawal", "Withdrawal delayed")
                        Pattern.compile("wrong network|wrong chain|erc20|trc20|bep20").matcher(lower).find() ->
                            Topic.Sub("Deposit & withdrawal", "Wrong network used")
                        Pattern.compile("p2p|seller|buyer|release|appeal|escrow").matcher(lower).find() ->
                            Topic.Sub("P2P", "Seller not releasing")
                        Pattern.compile("kyc|verify|document|selfie|aadhaar|passport").matcher(lower).find() ->
                            Topic.Sub("Identity verification", "Documents rejected")
                        Pattern.compile("password|forgot|reset|login|locked").matcher(lower).find() ->
                            Topic.Sub("Account & security", "Forgot password")
                        Pattern.compile("2fa|otp|authenticator|google auth").matcher(lower).find() ->
                            Topic.Sub("Account & security", "2FA / OTP issue")
                        Pattern.compile("bonus|reward|referral|cashback|voucher|promo").matcher(lower).find() ->
                            Topic.Sub("Promotion & bonus", "Bonus not credited")
                        // Because greetings are checked last, they only decide the topic when no
                        // problem keyword appears; no match at all gives Fallback.
                        Pattern.compile("hi|hello|hlo|hey|help|support").matcher(lower).find() ->
                            Topic.Greeting
                        else -> Topic.Fallback
                    }
                    // Each reply runs in its own coroutine; its chips answer through the given
                    // holder's handler; Greeting and Fallback share one holder (the topics').
                    when (topic) {
                        is Topic.ConnectAgent -> scope.launch {
                            // The agent connection always gets the fixed category "Account &
                            // security" and the trimmed draft.
                            agentConnectJob(null, list, listState as MutableState<Int>, scope, lazyState, third as Ref.ObjectRef<(String, String, String) -> Unit>, "Account & security", draft)
                        }
                        is Topic.Sub -> scope.launch {
                            // The reply comes from subQuestionReply(topic) and is tagged with the
                            // topic's category.
                            chatReplyJob(subQuestionReply(topic), list, listState as MutableState<Int>, scope, lazyState, fourth as Ref.ObjectRef<(String, String, String) -> Unit>, topic.category)
                        }
                        is Topic.Greeting -> scope.launch {
                            supportGreetingJob(list, listState as MutableState<Int>, scope, lazyState, fifth as Ref.ObjectRef<Any?>)
                        }
                        is Topic.Fallback -> scope.launch {
                            // Only Fallback uses sixth, as a Boolean state, and it wraps the
                            // shared holder in SupportTopicHandler(0, ...) to get the chip
                            // callback.
                            DelayedTopicsPrompt(list, sixth as MutableState<Boolean>, scope, lazyState, SupportTopicHandler(0, fifth as Ref.ObjectRef<Any?>) as (String) -> Unit)
                        }
                    }
                }
            } else {
                // Outside bot mode the draft and image go to the ticket [keyword] through
                // SendMessageJob, which marks the message returned by addUserMessage.
                scope.launch {
                    // This runs for every non-bot message, photo-only ones included, and uses the
                    // messages that addUserMessage returned.
                    SendMessageJob(replyState as MutableState<MutableSet<String>>, msgs, keyword, draft)
                }
            }
        }
    }
}
