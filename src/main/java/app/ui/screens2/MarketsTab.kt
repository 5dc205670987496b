/*
 * Lays out the Markets tab as one column: a title, a verification prompt unless the user is
 * verified, a search field, a scrolling category strip and an animated list area below. Eighteen
 * remembered states hold the list's settings. The list object is built once around them, and the
 * search field writes the fifth of them, so typed text reaches the list through that shared state.
 */
package app.ui.screens2

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

/** The Markets tab's categories, as MarketListBuilder lists them. */
private val marketCategories = listOf("Favorites", "Crypto", "Explore", "Stocks", "TradFi", "Commodities", "Indices", "Forex", "Onchain")

/**
 * The Markets tab, the parent of MarketListBuilder's list: the category tabs, the search field and the
 * verification banner; the shown category's list (MarketsAnimatedContent → MarketsPullContent →
 * MarketsFilterContent → MarketListBuilder) with the states that the list reads. A row opens its symbol through
 * [onCoin]; the banner and the sign-in prompts open verification through [onKyc]. MarketDataStarter starts the price and TradFi feeds.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun marketsScreen(onKyc: () -> Unit, onCoin: (String) -> Unit, status: VerificationStatus) {
    // The key Unit never changes, so the feed starter runs once when the tab enters composition
    // and is cancelled when it leaves; the cast gives it the suspend block type that
    // LaunchedEffect takes.
    LaunchedEffect(Unit, MarketDataStarter(2, null) as suspend CoroutineScope.() -> Unit)
    val category = remember { mutableStateOf("Crypto") }
    // The states in MarketListBuilder's order.
    val states: List<MutableState<Any?>> = remember {
        // Eighteen initial values, indices 0 to 17, each wrapped in its own state; index 4 starts
        // as an empty string and serves as the search text.
        listOf<Any?>("Spot", "All", "All", SortState(), "", null, SortState(), null, SortState(), SortState(), null, null, null,
            null, "All", SortState(), null, "All").map { mutableStateOf(it) }
    }
    val query = states[4]
    // Remembered without keys, so the list object keeps the states and callbacks of the first
    // composition; later changes reach it through the shared MutableState objects rather than a
    // rebuild.
    val content = remember {
        MarketsAnimatedContent(onCoin, onKyc, spotPairs, states[0], states[1], states[2], states[3], states[4], states[5], states[6],
            states[7], states[8], states[9], states[10], states[11], states[12], states[13], states[14], states[15], states[16], states[17])
    }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Text("Markets", color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp))
        // VERIFIED hides the prompt; UNDER_REVIEW shows a notice and any other status an
        // invitation, and both open verification on tap.
        if (status != VerificationStatus.VERIFIED) {
            Text(if (status == VerificationStatus.UNDER_REVIEW) "Identity verification under review" else "Verify your identity to unlock trading →",
                color = AppColors.accent, fontSize = 13.sp,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onKyc).padding(horizontal = 16.dp, vertical = 6.dp))
        }
        // The cast holds because state 4 starts as a string and this field writes only strings
        // into it.
        OutlinedTextField(query.value as String, { query.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = { Text("Search coin") }, singleLine = true)
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 10.dp)) {
            for (option in marketCategories) {
                // The selected name is drawn in the primary colour and the rest in the secondary
                // one; a tap sets the category, which swaps the content below.
                Text(option, color = if (category.value == option) AppColors.textPrimary else AppColors.textSecondary, fontSize = 15.sp,
                    fontWeight = FontWeight.Bold, modifier = Modifier.padding(end = 18.dp).clickable { category.value = option })
            }
        }
        // weight(1f) gives the list all the height left under the header pieces; target is the
        // category being animated in.
        AnimatedContent(category.value, Modifier.fillMaxWidth().weight(1f), label = "marketCategory") { target ->
            content.invoke(this, target)
        }
    }
}
