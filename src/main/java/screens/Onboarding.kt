/*
 * Runs a short walkthrough of fixed title-and-body pages, keeping the current page index in
 * saveable state. Next advances the index. On the last page the button reads Get started and calls
 * onFinish, and Skip is hidden. On any earlier page, Skip calls onFinish at once. A row of dots
 * under the text marks the current page.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Title and body pairs. The page count, the last index and the number of dots all follow from this
 * list's size, so adding a pair adds a page and a dot.
 */
private val pages = listOf(
    "Markets at a glance" to "Live prices, charts and depth for spot, futures and traditional markets.",
    "Buy, sell and trade P2P" to "Deposit, withdraw, convert and trade directly with other users.",
    "Your account, locked" to "PIN lock, biometrics and two-factor sign-in keep your assets safe.",
)

/** The first-launch walkthrough: a few pages, then onFinish (also from Skip). */
@Composable
fun Onboarding(onFinish: () -> Unit) {
    // rememberSaveable keeps the index across activity recreation, such as a rotation, so the user
    // stays on the same page.
    var page by rememberSaveable { mutableIntStateOf(0) }
    // With three pages, last is true only at index 2.
    val last = page == pages.lastIndex
    val colors = MaterialTheme.colorScheme
    Column(
        Modifier.fillMaxSize().background(colors.background).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed-height box keeps its space when Skip is hidden, so the content does not shift
        // on the last page.
        Box(Modifier.fillMaxWidth().height(24.dp), contentAlignment = Alignment.CenterEnd) {
            if (!last) Text("Skip", Modifier.clickable(onClick = onFinish), color = colors.primary, fontSize = 14.sp)
        }
        // This weighted spacer and the one below split the free height equally, centring the text
        // block between the top bar and the button.
        Spacer(Modifier.weight(1f))
        val (title, body) = pages[page]
        Text(title, color = colors.onBackground, fontSize = 24.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        Text(body, color = colors.onBackground.copy(alpha = 0.7f), fontSize = 15.sp, textAlign = TextAlign.Center)
        Spacer(Modifier.height(24.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One dot per page. The current one uses the primary colour and the rest use the
            // surface colour.
            pages.indices.forEach { i ->
                Box(Modifier.size(8.dp).background(if (i == page) colors.primary else colors.surface, CircleShape))
            }
        }
        Spacer(Modifier.weight(1f))
        // page++ never passes the last index, because on the last page this branch calls onFinish
        // instead.
        Button(onClick = { if (last) onFinish() else page++ }, Modifier.fillMaxWidth()) {
            Text(if (last) "Get started" else "Next")
        }
    }
}
