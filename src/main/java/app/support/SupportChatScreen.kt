@file:JvmName("SupportChatScreenKt")
@file:Suppress("UNCHECKED_CAST")

package app.support

import android.graphics.Bitmap
import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.lazy.rememberLazyListState
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A picked image as the data URL that the support chat sends as its attachment. */
fun encodeBitmapToDataUrl(bitmap: Bitmap): String {
    val out = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
    return "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
}

/**
 * The support chat. It opens with the scripted bot: topic chips, each topic's issue menu and its
 * knowledge-base reply, follow-up chips, and the way to a live agent. A typed message, or "Connect
 * agent", opens a ticket (POST /api/support/chat, which resumes an open one); later messages are
 * replies to it, and the ticket's messages are read back after each send and every few seconds.
 */
@Composable
fun SupportChatScreen(onBack: () -> Unit) {
    val messages = remember { mutableStateListOf<ListEntry>() }
    val counter = remember { mutableStateOf(0) }
    val listState = rememberLazyListState()
    val ticketId = remember { mutableStateOf<String?>(null) }
    val liveFrom = remember { mutableStateOf(0) }
    val topicHolder = remember { Ref.ObjectRef<Any?>() }
    val followHolder = remember { Ref.ObjectRef<(String, String, String) -> Unit>() }
    val input = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val user = remember { BitegitSession.user }
    val name = user?.username ?: "Guest"

    fun echo(text: String) = messages.add(StatusMessage("me-${messages.size}", text, name, AuthLambda.SENT))

    suspend fun reload(id: String) {
        val list = withContext(Dispatchers.IO) { BitegitApi.getSupportTicketMessages(id) }
        while (messages.size > liveFrom.value) messages.removeAt(messages.lastIndex)
        for (m in list) {
            messages.add(
                if (m.isUser) StatusMessage("live-${m.id}", m.text, m.senderName ?: name, AuthLambda.SENT)
                else SenderMessage("live-${m.id}", m.text, m.senderName ?: "Support", "Agent")
            )
        }
    }

    fun send(text: String, topic: String) {
        error.value = null
        scope.launch {
            try {
                val id = withContext(Dispatchers.IO) {
                    val open = ticketId.value
                    if (open == null) {
                        BitegitApi.startSupportChat(text, topic, true, name, user?.email ?: "", null).ticketId
                    } else {
                        BitegitApi.sendSupportUserReply(open, text, null, name)
                        open
                    }
                }
                if (ticketId.value == null) liveFrom.value = messages.size
                ticketId.value = id
                reload(id)
            } catch (e: Exception) {
                error.value = e.message ?: "Could not send the message"
            }
        }
    }

    fun topics(text: String) {
        addTextMessage(messages, counter, scope, listState, text)
        addChips(messages, counter, scope, listState, SupportSubcategories.topicNames, SupportTopicHandler(0, topicHolder) as (String) -> Unit)
    }

    topicHolder.element = { topic: String ->
        echo(topic)
        val menu = SupportSubcategories.categoryMenus[topic] as CategoryMenu?
        scope.launch {
            delay(400)
            if (menu == null) {
                topics("🤖 I'm not sure I understand. Let me show you the topics I can help with:")
            } else {
                addTextMessage(messages, counter, scope, listState, menu.prompt)
                addChips(messages, counter, scope, listState, menu.labels) { label ->
                    echo(label)
                    val reply = menu.replies.getValue(label)
                    scope.launch {
                        chatReplyJob(SupportRequest(reply.body + "\n\n" + reply.followUp, reply.chips), messages, counter, scope, listState, followHolder, topic)
                    }
                }
            }
        }
    }
    followHolder.element = { picked, category, label ->
        echo(picked)
        when {
            picked.contains("main menu") -> scope.launch { delay(400); topics("What else can I help you with? 😊") }
            picked.contains("Connect agent") || picked.startsWith("🎧") -> send("$category: $label — $picked", category)
            picked.startsWith("✅") -> scope.launch { resolvedFeedbackJob(messages, counter, scope, listState, followHolder, category, label) }
            else -> {
                val fallback = (SupportSubcategories.fallbackReplies as Map<*, *>)[picked] as String?
                val route = fallback?.let { AgentRoute(it, "Would you like to talk to a live agent?", listOf("🎧 Connect agent", "🔙 Back to main menu")) }
                scope.launch { agentConnectJob(route, messages, counter, scope, listState, followHolder, category, label) }
            }
        }
    }

    LaunchedEffect(Unit) { supportGreetingJob(messages, counter, scope, listState, topicHolder) }
    // The ticket's messages come back on the network's thread; the list follows them from here.
    LaunchedEffect(messages.size) { if (ticketId.value != null && messages.isNotEmpty()) listState.scrollToItem(messages.lastIndex) }
    LaunchedEffect(ticketId.value) {
        val id = ticketId.value ?: return@LaunchedEffect
        while (true) {
            delay(3000)
            runCatching { reload(id) }
        }
    }

    Column(Modifier.fillMaxSize().background(Color(0xFF0B0E11))) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("‹", Modifier.clickable { onBack() }.padding(end = 12.dp), color = Color.White, fontSize = 22.sp)
            Text(if (ticketId.value == null) "Support chat" else "Support chat · ticket ${ticketId.value}", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(messages, key = { it.key }) { entry -> ChatEntry(entry) }
        }
        error.value?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = Color(0xFFF6465D), fontSize = 12.sp) }
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = input.value,
                onValueChange = { input.value = it },
                modifier = Modifier.weight(1f),
                placeholder = { Text("Message") },
            )
            Text(
                "Send",
                Modifier.clickable {
                    val text = input.value.trim()
                    if (text.isEmpty()) return@clickable
                    input.value = ""
                    send(text, "General")
                }.padding(start = 12.dp),
                color = Color(0xFF2F6BFF),
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ChatEntry(entry: ListEntry) {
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
            else -> Column(Modifier.background(if (mine) Color(0xFF2F6BFF) else Color(0xFF1E2329), RoundedCornerShape(10.dp)).padding(10.dp)) {
                if (entry is SenderMessage) Text(entry.senderName, color = Color(0xFF8A8D93), fontSize = 11.sp)
                val text = when (entry) {
                    is TextMessage -> entry.text
                    is StatusMessage -> entry.text
                    is SenderMessage -> entry.text
                    else -> ""
                }
                // The scripted replies mark bold with <b>…</b>; the tags are not shown.
                Text(text.replace("<b>", "").replace("</b>", ""), color = Color.White, fontSize = 14.sp)
            }
        }
    }
}
