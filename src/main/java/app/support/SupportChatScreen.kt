/*
 * Builds the support chat screen, with every bot, agent and user line appended to one snapshot
 * list that a LazyColumn draws through ChatEntry. The scripted bot runs on two Ref holders,
 * topicHolder for a topic tap and followHolder for a follow-up chip. Their lambdas are assigned on
 * each composition, so chips made earlier still reach the current closures. Typed text goes out
 * through ChatSendAction, and a request for an agent goes through OpenSupportChatAction. Pictures
 * travel as base64 JPEG data URLs: encodeBitmapToDataUrl builds them and Picture decodes whatever
 * follows the first comma.
 */
@file:JvmName("SupportChatScreenKt")
@file:Suppress("UNCHECKED_CAST")

package app.support

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens2.ChatSendAction
import app.ui.screens2.CrashCapture
import app.ui.screens3.AdminBubbleRow
import com.fenvero.app.data.AppPrefs
import com.fenvero.app.data.BitegitSession
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A picked image as the data URL that the support chat sends as its attachment. */
fun encodeBitmapToDataUrl(bitmap: Bitmap): String {
    val out = ByteArrayOutputStream()
    // Quality 80 of 100 trades image detail for a shorter base64 string.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
    // NO_WRAP keeps the base64 on one line, so the data URL has no line breaks and Picture can
    // split it at its single comma.
    return "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
}

/**
 * The support chat. It opens with the scripted bot (topic chips, each topic's issue menu and its knowledge-base
 * reply, follow-up chips); a chip that asks for an agent opens or resumes the live-agent ticket through
 * OpenSupportChatAction, and from then on typed text and pictures go to that ticket through SendMessageJob.
 * Text typed to the bot gets its topics again. After a crash (with crash reports on) the crash log can be sent.
 */
@Composable
fun SupportChatScreen(onBack: () -> Unit) {
    // Each helper appends to this list and derives the new key from its size, so a list of 3
    // entries gives the next bot text the key "text-3".
    val messages = remember { mutableStateListOf<ListEntry>() }
    // This Int state is passed where the helpers expect their typing flag, and showLast resets
    // that flag only when it holds a Boolean, so the counter is left unchanged.
    val counter = remember { mutableStateOf(0) }
    val listState = rememberLazyListState()
    val seenIds = remember { mutableStateOf(mutableSetOf<String>()) }
    val ticketId = remember { mutableStateOf<String?>(null) }
    val openTicket = remember { mutableStateOf<String?>(null) }
    val agentName = remember { mutableStateOf("") }
    val agentLive = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf("🤖 Support bot") }
    val opened = remember { mutableStateOf(false) }
    val failed = remember { mutableStateOf(false) }
    val botTyping = remember { mutableStateOf(false) }
    val attachment = remember { mutableStateOf<String?>(null) }
    val attachmentName = remember { mutableStateOf<String?>(null) }
    val reading = remember { mutableStateOf(false) }
    // Read once, on first composition, and only when crash reports are enabled; null hides the
    // "Send crash log" link.
    val crashLog = remember { mutableStateOf(if (AppPrefs.crashReportsEnabled) CrashCapture.read() else null) }
    // These holders let onTopic, the chips and ChatSendAction refer to lambdas that are assigned
    // further down the same composition.
    val topicHolder = remember { Ref.ObjectRef<Any?>() }
    val followHolder = remember { Ref.ObjectRef<(String, String, String) -> Unit>() }
    val input = remember { mutableStateOf<String?>("") }
    // The send's modes: the bot answers until a live-agent ticket is open.
    val botOn = remember { mutableStateOf(true) }
    // Keyed on openTicket, so a new state is made whenever the ticket id changes; it starts true
    // once a ticket id is present.
    val agentOn = remember(openTicket.value) { mutableStateOf(openTicket.value != null) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Built over topicHolder, whose lambda is assigned below, and handed to chip rows as their
    // tap.
    val onTopic = SupportTopicHandler(0, topicHolder) as (String) -> Unit

    // Echoes carry status NONE and no image, so ChatEntry shows no "Sending…" or "Not sent" line
    // under them.
    fun echo(text: String) = addUserMessage(messages, counter, scope, listState, text, null, AuthLambda.NONE)

    // Builds the action and invokes it at once; topic and subject vary per chip, while the
    // remaining states are shared with the screen.
    fun connect(topic: String, subject: String) =
        OpenSupportChatAction(scope, opened, failed, agentName, messages, seenIds, topic, subject, ticketId, openTicket, counter, listState, agentLive, status)()

    // A picked file is read into the attachment: app.text.ScreenLambda kind 10.
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(),
        app.text.ScreenLambda(scope, reading, context, attachment, attachmentName, 10) as (android.net.Uri?) -> Unit)

    // A typed text or picture goes out through ChatSendAction: to the bot's keyword topics, or to the open ticket.
    fun send() = ChatSendAction(1, scope, input, attachment, attachmentName, botOn, agentOn, counter, seenIds, openTicket.value ?: "", "",
        messages, listState, followHolder, followHolder, topicHolder, botTyping, context)()

    // A topic tap echoes the topic, then after 400 ms either shows that topic's menu or, when the
    // topic has no CategoryMenu, prompts the topic list again.
    topicHolder.element = { topic: String ->
        echo(topic)
        val menu = SupportSubcategories.categoryMenus[topic] as CategoryMenu?
        scope.launch {
            delay(400)
            if (menu == null) {
                DelayedTopicsPrompt(messages, botTyping, scope, listState, onTopic)
            } else {
                addTextMessage(messages, counter, scope, listState, menu.prompt)
                // Each issue label echoes itself and then runs the knowledge-base reply for the
                // (topic, label) pair; followHolder is passed so that the reply's follow-up chips
                // land at the handler below.
                addChips(messages, counter, scope, listState, menu.labels) { label ->
                    echo(label)
                    scope.launch {
                        chatReplyJob(subQuestionReply(Topic.Sub(topic, label)), messages, counter, scope, listState, followHolder, topic)
                    }
                }
            }
        }
    }
    // Branch order matters: "🔙 Back to main menu" contains "main menu" and is caught first, while
    // "🎧 Connect agent" falls to the second branch. For topic T and label L, that chip opens a
    // ticket with subject "T: L — 🎧 Connect agent".
    followHolder.element = { picked, category, label ->
        echo(picked)
        when {
            picked.contains("main menu") -> scope.launch {
                delay(400)
                addTextMessage(messages, counter, scope, listState, "What else can I help you with? 😊")
                addChips(messages, counter, scope, listState, SupportSubcategories.topicNames, onTopic)
            }
            picked.contains("Connect agent") || picked.startsWith("🎧") -> connect(category, "$category: $label — $picked")
            picked.startsWith("✅") -> scope.launch { resolvedFeedbackJob(messages, counter, scope, listState, followHolder, category, label) }
            else -> {
                // Null when the picked text has no fallback reply, and agentConnectJob then
                // receives a null route.
                val fallback = (SupportSubcategories.fallbackReplies as Map<*, *>)[picked] as String?
                val route = fallback?.let { AgentRoute(it, "Would you like to talk to a live agent?", listOf("🎧 Connect agent", "🔙 Back to main menu")) }
                scope.launch { agentConnectJob(route, messages, counter, scope, listState, followHolder, category, label) }
            }
        }
    }

    // Keyed on Unit, so the greeting runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { supportGreetingJob(messages, counter, scope, listState, topicHolder) }

    Column(Modifier.fillMaxSize().background(Color(0xFF0B0E11))) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("‹", Modifier.clickable { onBack() }.padding(end = 12.dp), color = Color.White, fontSize = 22.sp)
            Column {
                Text(openTicket.value?.let { "Support chat · ticket $it" } ?: "Support chat", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text(status.value, color = Color(0xFF8A8D93), fontSize = 12.sp)
            }
        }
        crashLog.value?.let { log ->
            Text(
                "Send crash log",
                Modifier.padding(horizontal = 16.dp).clickable {
                    // Clearing first hides the link while the report is sent, so it can't be
                    // tapped twice.
                    crashLog.value = null
                    scope.launch {
                        crashReportChatJob(log, BitegitSession.user)
                            .onSuccess {
                                // The stored capture is dropped only after the server accepts it.
                                CrashCapture.clear()
                                addTextMessage(messages, counter, scope, listState, "Crash report sent · ticket ${it.ticketId}")
                            }
                            .onFailure {
                                // Restores the log, so the link reappears for another try.
                                crashLog.value = log
                                addTextMessage(messages, counter, scope, listState, "⚠️ Could not send the crash report: ${it.message}")
                            }
                    }
                }.padding(vertical = 6.dp),
                color = Color(0xFF2F6BFF),
                fontWeight = FontWeight.Bold,
            )
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Stable keys keep each row's identity as new entries are appended to the end.
            items(messages, key = { it.key }) { entry -> ChatEntry(entry) }
        }
        attachmentName.value?.let { Text("📎 $it", Modifier.padding(horizontal = 16.dp), color = Color(0xFF8A8D93), fontSize = 12.sp) }
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Attachments are offered only with an open ticket, and the link is disabled while a
            // picked file is still being read.
            if (openTicket.value != null) {
                Text("Attach", Modifier.clickable(enabled = !reading.value) { pick.launch("image/*") }.padding(end = 12.dp), color = Color(0xFF2F6BFF))
            }
            OutlinedTextField(
                value = input.value.orEmpty(),
                onValueChange = { input.value = it },
                modifier = Modifier.weight(1f),
                placeholder = { Text("Message") },
            )
            Text("Send", Modifier.clickable { send() }.padding(start = 12.dp), color = Color(0xFF2F6BFF), fontWeight = FontWeight.Bold)
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ChatEntry(entry: ListEntry) {
    // Only the user's own messages are StatusMessage entries, and these are aligned right in blue.
    val mine = entry is StatusMessage
    Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp), contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart) {
        when (entry) {
            is ChoiceMessage -> FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                for (label in entry.labels) {
                    Text(
                        label,
                        Modifier.background(Color(0xFF1E2329), RoundedCornerShape(16.dp)).clickable { entry.onSelected(label) }.padding(horizontal = 12.dp, vertical = 6.dp),
                        color = Color.White,
                        fontSize = 13.sp,
                    )
                }
            }
            is SenderMessage -> Column {
                // An agent's picture is drawn above its bubble.
                entry.image?.let { Picture(it) }
                AdminBubbleRow(entry.text, entry.senderName, entry.senderRole)
            }
            else -> Column(Modifier.background(if (mine) Color(0xFF2F6BFF) else Color(0xFF1E2329), RoundedCornerShape(10.dp)).padding(10.dp)) {
                // A StatusMessage keeps its picture in label, and a blank label means there is
                // none.
                val (text, image) = when (entry) {
                    is TextMessage -> entry.text to null
                    is StatusMessage -> entry.text to entry.label.ifBlank { null }
                    else -> "" to null
                }
                image?.let { Picture(it) }
                // The scripted replies mark bold with <b>…</b>; the tags are not shown.
                Text(text.replace("<b>", "").replace("</b>", ""), color = Color.White, fontSize = 14.sp)
                if (entry is StatusMessage) {
                    // NONE and SENT show no status line.
                    when (entry.status.value) {
                        AuthLambda.SENDING -> Text("Sending…", color = Color(0xFFD0D4DC), fontSize = 11.sp)
                        AuthLambda.FAILED -> Text("⚠️ Not sent", color = Color(0xFFFFD0D6), fontSize = 11.sp)
                        else -> Unit
                    }
                }
            }
        }
    }
}

/** A picture of the chat, sent as a data URL; one that can't be decoded shows as a note. */
@Composable
private fun Picture(dataUrl: String) {
    // Keyed on dataUrl, so decoding repeats only when the URL changes. A string with no comma is
    // decoded whole. A Base64 error is caught by runCatching, and bytes that are not an image give
    // null from decodeByteArray, so both show as "📷 Photo".
    val bitmap = remember(dataUrl) {
        runCatching { Base64.decode(dataUrl.substringAfter(','), Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) } }.getOrNull()
    }
    if (bitmap == null) Text("📷 Photo", color = Color.White, fontSize = 13.sp)
    else Image(bitmap.asImageBitmap(), "Photo", Modifier.heightIn(max = 160.dp))
}
