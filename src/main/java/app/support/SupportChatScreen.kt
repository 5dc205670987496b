@file:JvmName("SupportChatScreenKt")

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
 * The live support chat: the first message opens a ticket (POST /api/support/chat, which resumes an
 * open one), later ones are replies to it; the ticket's messages are read back after each send and
 * every few seconds while the screen shows.
 */
@Composable
fun SupportChatScreen(onBack: () -> Unit) {
    val ticketId = remember { mutableStateOf<String?>(null) }
    val messages = remember { mutableStateListOf<BitegitApi.SupportChatMessageDto>() }
    val input = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val user = remember { BitegitSession.user }
    val name = user?.username ?: "Guest"

    suspend fun reload(id: String) {
        val list = withContext(Dispatchers.IO) { BitegitApi.getSupportTicketMessages(id) }
        messages.clear()
        messages.addAll(list)
    }

    LaunchedEffect(ticketId.value) {
        val id = ticketId.value ?: return@LaunchedEffect
        while (true) {
            runCatching { reload(id) }
            delay(3000)
        }
    }

    Column(Modifier.fillMaxSize().background(Color(0xFF0B0E11))) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("‹", Modifier.clickable { onBack() }.padding(end = 12.dp), color = Color.White, fontSize = 22.sp)
            Text("Support chat", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (messages.isEmpty()) {
                item { Text("Hi! How can we help you today?", Modifier.padding(16.dp), color = Color(0xFF8A8D93)) }
            }
            items(messages, key = { it.id }) { m ->
                Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp), contentAlignment = if (m.isUser) Alignment.CenterEnd else Alignment.CenterStart) {
                    Column(
                        Modifier.background(if (m.isUser) Color(0xFF2F6BFF) else Color(0xFF1E2329), RoundedCornerShape(10.dp)).padding(10.dp)
                    ) {
                        if (!m.isUser) Text(m.senderName ?: "Support", color = Color(0xFF8A8D93), fontSize = 11.sp)
                        Text(m.text, color = Color.White, fontSize = 14.sp)
                    }
                }
            }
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
                    error.value = null
                    scope.launch {
                        try {
                            val id = withContext(Dispatchers.IO) {
                                val open = ticketId.value
                                if (open == null) {
                                    BitegitApi.startSupportChat(text, "General", true, name, user?.email ?: "", null).ticketId
                                } else {
                                    BitegitApi.sendSupportUserReply(open, text, null, name)
                                    open
                                }
                            }
                            ticketId.value = id
                            reload(id)
                        } catch (e: Exception) {
                            error.value = e.message ?: "Could not send the message"
                        }
                    }
                }.padding(start = 12.dp),
                color = Color(0xFF2F6BFF),
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
