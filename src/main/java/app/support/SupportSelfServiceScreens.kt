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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private val pageBackground = Color(0xFF0B0E11)
private val mutedText = Color(0xFF8A8D93)

/** One of the support pages' fixed list items (SupportComposables) as an item of [this] list. */
internal fun LazyListScope.slot(content: SupportComposables) = item(content = content as @Composable LazyItemScope.() -> Unit)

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
 * A self-service form that files a ticket through SubmitSupportTicketJob: the fields' values make the ticket's
 * message under [topic] (about [orderNumber], when one is chosen); the first submission opens the ticket, which
 * shows its number, and later ones are added to it. A guest gives an e-mail too.
 */
@Composable
private fun TicketForm(title: String, topic: String, fields: List<String>, onBack: () -> Unit, orderNumber: String = "", top: LazyListScope.() -> Unit = {}) {
    val guest = remember { BitegitSession.user == null }
    val labels = remember { if (guest) fields + "Email" else fields }
    val values = remember { labels.map { mutableStateOf("") } }
    val sent = remember { mutableStateListOf<StatusMessage>() }
    val sentKeys = remember { mutableStateOf(mutableSetOf<String>()) }
    val ticketId = remember { mutableStateOf<String?>(null) }
    val status = remember { mutableStateOf("") }
    val note = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().background(pageBackground)) {
        SupportPageTop(title, onBack)
        LazyColumn(Modifier.padding(16.dp)) {
            top()
            items(labels.size) { i ->
                OutlinedTextField(values[i].value, { values[i].value = it }, Modifier.fillMaxWidth(), label = { Text(labels[i]) })
                Spacer(Modifier.height(8.dp))
            }
            item {
                Text(
                    "Submit",
                    Modifier.clickable {
                        if (values.any { it.value.isBlank() }) {
                            note.value = "Please fill in every field"
                            return@clickable
                        }
                        note.value = null
                        val message = fields.indices.joinToString("\n") { "${fields[it]}: ${values[it].value.trim()}" }
                        val email = BitegitSession.user?.email ?: values.last().value.trim()
                        val entry = StatusMessage("form-${sent.size}", message, "", AuthLambda.SENDING)
                        sent.add(entry)
                        scope.launch { SubmitSupportTicketJob(sentKeys, entry, ticketId, topic, message, email, orderNumber, status) }
                    }.padding(vertical = 12.dp),
                    color = Color(0xFF2F6BFF),
                    fontWeight = FontWeight.Bold,
                )
                note.value?.let { Text(it, color = mutedText, fontSize = 13.sp) }
                ticketId.value?.let {
                    TicketNumberLabel()
                    Text(it, color = Color.White, fontSize = 15.sp)
                    Text(status.value, color = mutedText, fontSize = 13.sp)
                }
            }
            items(sent) { entry ->
                Column(Modifier.padding(vertical = 6.dp)) {
                    Text(entry.text, color = Color.White, fontSize = 14.sp)
                    Text(
                        when (entry.status.value) {
                            AuthLambda.SENT -> "Sent"
                            AuthLambda.FAILED -> "⚠️ Not sent"
                            else -> "Sending…"
                        },
                        color = mutedText,
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}

@Composable
fun cryptoDepositNotCreditedPage(onBack: () -> Unit) =
    TicketForm("Crypto deposit not credited", "Crypto deposit not credited", listOf("Coin", "Network", "TxID"), onBack) {
        slot(SupportComposables.depositQuestion)
        slot(SupportComposables.supportSpacerTwentyFour)
    }

/**
 * P2P order disputes: the user's ongoing orders and disputes under their tabs; the chosen order's card, and a
 * ticket about it.
 */
@Composable
fun p2pOrderDisputesPage(onBack: () -> Unit) {
    val ongoing = remember { mutableStateOf(ArrayList<Any>()) }
    val disputes = remember { mutableStateOf(ArrayList<Any>()) }
    val tab = remember { mutableStateOf(0) }
    val selectedId = remember { mutableStateOf("") }
    val loadError = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        val token = BitegitSession.accessToken ?: return@LaunchedEffect
        val result = runCatching { withContext(Dispatchers.IO) { BitegitApi.getMyOrders(token) } }
        loadError.value = if (result.isFailure) "Could not load your orders" else null
        val mine = result.getOrDefault(emptyList())
        ongoing.value = ArrayList(mine.filter { it.status == "CREATED" || it.status == "PAID" })
        disputes.value = ArrayList(mine.filter { it.status == "DISPUTED" })
    }
    val shown = (if (tab.value == 0) ongoing.value else if (tab.value == 1) disputes.value else emptyList<Any>()).map { it as BitegitApi.P2POrderDto }
    val selected = (ongoing.value + disputes.value).map { it as BitegitApi.P2POrderDto }.firstOrNull { it.id == selectedId.value }
    val error = loadError.value
    TicketForm("P2P order disputes", "P2P order disputes", listOf("Describe the issue"), onBack, selectedId.value) {
        if (error != null) item { Text(error, color = mutedText, fontSize = 13.sp) }
        item { LazyRow(content = OngoingTabsContent(ongoing.value, disputes.value, tab)) }
        items(shown) { order ->
            Text("${order.id} · ${order.assetAmount} ${order.asset} · ${order.status}", Modifier.fillMaxWidth().clickable(onClick = SelectOrderAction(order, selectedId)).padding(vertical = 8.dp), color = Color.White, fontSize = 14.sp)
        }
        slot(SupportComposables.selfServiceButtonRow)
        if (selected == null) slot(SupportComposables.selfServiceFooter) else item { P2POrderCard(selected) }
    }
}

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
            OutlinedTextField(ticket.value, { ticket.value = it }, Modifier.fillMaxWidth(), label = { TicketNumberLabel() })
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
