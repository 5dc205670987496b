package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable

/** The P2P lists' coin entries as the screens2 pieces name them. */
typealias P2pOfferItem = app.ui.p2p.CoinOption

/** A fiat avatar: the first letter of [label] on the [index]th colour of the fiat list. */
@Composable
fun InitialAvatar(label: String, index: Int, size: Dp) {
    val tint = fiatCurrencies.getOrNull(index)?.bg ?: Color.Gray
    Box(Modifier.size(size).clip(CircleShape).background(tint), contentAlignment = Alignment.Center) {
        Text(label.take(1).uppercase(), color = Color.White, fontSize = (size.value * 0.45f).sp)
    }
}

/** A labelled input of the verification forms; [lines] is the number of lines it shows. */
@Composable
fun KycTextField(label: String, onChange: (String) -> Unit, value: String, lines: Int) {
    OutlinedTextField(value, onChange, Modifier.fillMaxWidth().padding(vertical = 4.dp), label = { Text(label) }, minLines = lines.coerceAtLeast(1))
}

/** A market row of a crypto pair; a tap hands on the pair's base. */
@Composable
fun cryptoRowView(item: CryptoRowData, showChange: Boolean, onClick: (Any?) -> Unit) =
    CoinRowView(if (showChange) item.toCoinRow() else item.toCoinRow().copy(change = "")) { onClick(item.base) }

/** A label with its value, the value drawn as a change badge. */
@Composable
fun liveChangeBadge(label: String, value: String) = Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
    Text(label, Modifier.weight(1f), color = Color.Gray, fontSize = 13.sp)
    Text(value, color = if (value.trim().startsWith("-")) Color(0xFFF6465D) else Color(0xFF2EBD85), fontSize = 13.sp)
}

/** The sub-tab rows in the explicit-composer form their restart lambdas call them in. */
fun PillSubTabs(items: List<String>, selected: String, onSelect: (Any?) -> Unit, composer: Composer?, changed: Int) =
    invokeComposable(composer!!, changed) { PillSubTabs(items, selected) { onSelect(it) } }

fun SubTabStrip(items: List<String>, selected: String, onSelect: (Any?) -> Unit, composer: Composer?, changed: Int) =
    invokeComposable(composer!!, changed) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp)) {
            items.forEach { Text(it, Modifier.clickable { onSelect(it) }.padding(8.dp), color = if (it == selected) Color.White else Color.Gray, fontSize = 14.sp) }
        }
    }

/** A row with [title] and its [subtitle] as plain information; a tap runs [onClick]. */
fun InfoActionRow(title: String, subtitle: String, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    InfoActionRow(title, subtitle, true, onClick, composer, changed)

fun InfoActionRow(title: String, subtitle: String, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        Row(Modifier.fillMaxWidth().clickable(enabled, onClick = onClick).padding(16.dp, 12.dp)) {
            Text(title, Modifier.weight(1f), color = Color.White, fontSize = 14.sp)
            Text(subtitle, color = Color.Gray, fontSize = 13.sp)
        }
    }

/** A row with [title] and its [subtitle] drawn as a link; a tap runs [onClick]. */
fun LinkActionRow(title: String, subtitle: String, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer, changed) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 12.dp)) {
            Text(title, Modifier.weight(1f), color = Color.White, fontSize = 14.sp)
            Text(subtitle, color = Color(0xFF3D8BFF), fontSize = 13.sp)
        }
    }

/** EditFieldScreen in the explicit-composer form its restart lambda calls it in; the lowered form's slot has no part in the written page. */
fun EditFieldScreen(title: String, subtitle: String, initial: String, onBack: () -> Unit, onSave: (String) -> Unit, slot: Function2<Composer?, Int, Unit>, composer: Composer?, changed: Int, defaults: Int) =
    invokeComposable(composer!!, changed) { EditFieldScreen(title, subtitle, initial, onBack, onSave) }

/** The markets' search bar: [query] and its change. */
fun marketSearchBar(query: String, onQueryChange: (String) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        OutlinedTextField(query, onQueryChange, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), placeholder = { Text("Search") }, singleLine = true)
    }

/** A list's search bar: [query] and its change. */
fun searchBar(query: String, onQueryChange: (String) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        OutlinedTextField(query, onQueryChange, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), placeholder = { Text("Search") }, singleLine = true)
    }
