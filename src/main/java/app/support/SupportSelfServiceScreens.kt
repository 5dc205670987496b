@file:JvmName("SupportSelfServicePages")

package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private val pageBackground = Color(0xFF0B0E11)
private val mutedText = Color(0xFF8A8D93)

@Composable
internal fun SupportPageTop(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("‹", Modifier.clickable { onBack() }.padding(end = 12.dp), color = Color.White, fontSize = 22.sp)
        Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}

/** Every self-service tool under its group's heading; a tap opens the tool. */
@Composable
fun supportSelfServiceCatalogPage(onBack: () -> Unit, onOpenTool: (Any?) -> Unit) {
    Column(Modifier.fillMaxSize().background(pageBackground)) {
        SupportPageTop("Self-service", onBack)
        LazyColumn {
            for (group in HelpCenter.helpGroups) {
                group as QuickLinkGroup
                item { Text(group.title, Modifier.padding(16.dp, 12.dp), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold) }
                items(group.links) { tile ->
                    Column(Modifier.fillMaxWidth().clickable { onOpenTool(tile) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
                        Text(tile.label, color = Color.White, fontSize = 14.sp)
                        tile.description?.let { Text(it, color = mutedText, fontSize = 12.sp) }
                    }
                }
            }
        }
    }
}

/**
 * A self-service form that files a ticket: the fields' values make the ticket's message under
 * [topic]; the reply shows the ticket number.
 */
@Composable
private fun TicketForm(title: String, topic: String, fields: List<String>, onBack: () -> Unit) {
    val values = remember { fields.map { mutableStateOf("") } }
    val status = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().background(pageBackground)) {
        SupportPageTop(title, onBack)
        Column(Modifier.padding(16.dp)) {
            fields.forEachIndexed { i, label ->
                OutlinedTextField(values[i].value, { values[i].value = it }, Modifier.fillMaxWidth(), label = { Text(label) })
                Spacer(Modifier.height(8.dp))
            }
            Text(
                "Submit",
                Modifier.clickable {
                    if (values.any { it.value.isBlank() }) {
                        status.value = "Please fill in every field"
                        return@clickable
                    }
                    val message = fields.indices.joinToString("\n") { "${fields[it]}: ${values[it].value.trim()}" }
                    scope.launch {
                        status.value = try {
                            val user = BitegitSession.user
                            val result = withContext(Dispatchers.IO) {
                                BitegitApi.startSupportChat(message, topic, false, user?.username ?: "Guest", user?.email ?: "", null)
                            }
                            "Submitted. Ticket number: ${result.ticketId}"
                        } catch (e: Exception) {
                            e.message ?: "Could not submit"
                        }
                    }
                }.padding(vertical = 12.dp),
                color = Color(0xFF2F6BFF),
                fontWeight = FontWeight.Bold,
            )
            status.value?.let { Text(it, color = mutedText, fontSize = 13.sp) }
        }
    }
}

@Composable
fun cryptoDepositNotCreditedPage(onBack: () -> Unit) =
    TicketForm("Crypto deposit not credited", "Crypto deposit not credited", listOf("Coin", "Network", "TxID"), onBack)

@Composable
fun p2pOrderDisputesPage(onBack: () -> Unit) =
    TicketForm("P2P order disputes", "P2P order disputes", listOf("Order number", "Describe the issue"), onBack)

/** Reads a ticket's messages back by its number. */
@Composable
fun trackTicketPage(onBack: () -> Unit) {
    val ticket = remember { mutableStateOf("") }
    val lines = remember { mutableStateOf<List<String>>(emptyList()) }
    val status = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().background(pageBackground)) {
        SupportPageTop("Track ticket & self-service progress", onBack)
        Column(Modifier.padding(16.dp)) {
            OutlinedTextField(ticket.value, { ticket.value = it }, Modifier.fillMaxWidth(), label = { Text("Ticket number") })
            Text(
                "Track",
                Modifier.clickable {
                    val id = ticket.value.trim()
                    if (id.isEmpty()) return@clickable
                    scope.launch {
                        try {
                            val msgs = withContext(Dispatchers.IO) { BitegitApi.getSupportTicketMessages(id) }
                            lines.value = msgs.map { (if (it.isUser) "You" else it.senderName ?: "Support") + ": " + it.text }
                            status.value = if (msgs.isEmpty()) "No messages yet" else null
                        } catch (e: Exception) {
                            lines.value = emptyList()
                            status.value = e.message ?: "Ticket not found"
                        }
                    }
                }.padding(vertical = 12.dp),
                color = Color(0xFF2F6BFF),
                fontWeight = FontWeight.Bold,
            )
            status.value?.let { Text(it, color = mutedText, fontSize = 13.sp) }
            lines.value.forEach { Text(it, Modifier.padding(vertical = 4.dp), color = Color.White, fontSize = 14.sp) }
        }
    }
}

/** A tab's label on the self-service pages. */
@Composable
fun tabLabel(text: String) {
    Text(text, Modifier.padding(horizontal = 12.dp, vertical = 8.dp), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
}
