/*
 * Renders the user's own ads page: a tab row of ad statuses, the ads of the chosen tab, and bottom
 * sheets for editing or deleting an ad. The live ads and the deleted ones sit in two remembered
 * snapshot lists that the row, toggle, edit and delete callbacks all share. The market states
 * arrive as one positional list and are unpacked so those callbacks can refresh the marketplace
 * after a change. While posting is on, the publish wizard replaces the whole page. Otherwise the
 * editing and deleting states, each holding an ad or null, decide which sheet opens over the list.
 */
package app.ui.p2p

import app.state.lambda.ScreenLambda
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.lambda.CollectingAction
import java.util.Locale

/**
 * The user's own ads (the "My ads" page): the online, offline and deleted ones, each with its Online/Offline switch,
 * Edit (the edit sheet) and Delete, and "Post ad" ([PublishAdWizard]). [market] holds the marketplace's coin, offer
 * lists and loading flag, which reload after a change; [onVerify] leads a user who may not post ads to verification.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun P2PMyAds(token: String, market: List<MutableState<Any?>>, onMarketplace: () -> Unit) {
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    val ads = remember { mutableStateListOf<P2PAd>() }
    val deleted = remember { mutableStateListOf<P2PAd>() }
    // Typed Any? so the shared tab action can write into it. The page opens on the online tab.
    val tab = remember { mutableStateOf<Any?>(AdStatus.ONLINE) }
    val loaded = remember { mutableStateOf(false) }
    val posting = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf<Any?>(null) }
    val deleting = remember { mutableStateOf<Any?>(null) }
    // Unpacked by position, so the caller must pass at least five states in exactly this order. A
    // shorter list throws IndexOutOfBoundsException when the page composes.
    val (coin, buyOffers, sellOffers, adsLoading, page) = market
    // Keyed on the token, so a new session token runs the check again. Leaving the page cancels
    // the check.
    LaunchedEffect(token) { CheckSessionCoroutine(scope, mutableStateOf(false), ads)() }
    // The early return below keeps the tab row, the list and both sheets out of composition while
    // the wizard is open. onClose brings them back by clearing posting.
    if (posting.value) {
        PublishAdWizard(
            onPosted = ScanCallback(0, scope, posting, ads, page, remember { mutableStateOf<String?>(null) }, coin, buyOffers, sellOffers, adsLoading),
            onClose = { posting.value = false },
            onMarketplace = onMarketplace,
        )
        return
    }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(16.dp, 8.dp)) {
            // Each tab's title comes from the enum name, so ONLINE becomes "Online" and DELETED
            // becomes "Deleted".
            AdStatus.entries.forEach { status ->
                tabLabel(status.name.lowercase().replaceFirstChar { it.uppercase() }, tab.value == status, CollectingAction(20, status, tab) as () -> Unit)
            }
        }
        // Deleted ads come from their own list. Every other tab filters the live ads by equality
        // with the tab's status, so an ad whose status changes moves tabs on the next
        // recomposition.
        val shown = if (tab.value == AdStatus.DELETED) deleted.toList() else ads.filter { it.status == tab.value }
        // One toggle is built for the whole list, and every row receives the same instance.
        val toggle = ScanCallback(1, scope, loaded, ads, coin, buyOffers, sellOffers, adsLoading, token, snackbar)
        LazyColumn(Modifier.weight(1f)) {
            item { TFBtn("Post ad", { posting.value = true }, modifier = Modifier.padding(16.dp)) }
            // The empty state sits under the Post ad button, so posting stays reachable when a tab
            // has no ads.
            if (shown.isEmpty()) item { EmptyState(P2PIcons.paymentMethod, "No ads yet", "Ads you post will appear here.") }
            // The renderer gets the full shown list plus an index, and is called with this item
            // scope for each row.
            items(shown.size) { i -> P2PItemRenderer(shown, toggle, tab, editing, deleting)(this, i) }
        }
        SnackbarHost(snackbar)
    }
    (editing.value as P2PAd?)?.let { ad ->
        val fields = remember(ad) { listOf(ad.price, ad.totalNum.format(), ad.minNum.format(), ad.maxNum.format(), ad.remark).map { mutableStateOf(it) } }
        // Like the fields above it, this state is keyed on the ad, so opening a different ad
        // starts from fresh values. The fields hold price, total, min, max and remark in that
        // order, and the sheet below takes them by index 0 to 4.
        val message = remember(ad) { mutableStateOf<String?>(null) }
        // The loading state is passed as a Boolean state here, while the other helpers receive it
        // untyped.
        val save = RemarkSubmitHandler(AdSubmitLambda(token, scope, snackbar, loaded, ads, coin, buyOffers, sellOffers, adsLoading as MutableState<Boolean>), ad, editing)
        // Dismissing the sheet clears editing, so the sheet leaves composition on the next frame.
        ModalBottomSheet(onDismissRequest = { editing.value = null }, containerColor = P2PCardBackground) {
            EditAdSheetContent(ad, save, fields[0], fields[1], fields[2], fields[3], fields[4], message).Content()
        }
    }
    (deleting.value as P2PAd?)?.let { ad ->
        ModalBottomSheet(onDismissRequest = { deleting.value = null }, containerColor = P2PCardBackground) {
            // The confirm's message, Cancel and Delete (state/lambda ScreenLambda kind 5); Delete closes it and deletes the ad (PaymentContentLambda 1).
            ScreenLambda(ad, { _: Any? ->
                PaymentContentLambda(token, deleted as SnapshotStateList<Any?>, scope, snackbar, loaded as MutableState<Any?>, ads as SnapshotStateList<Any?>,
                    coin, buyOffers, sellOffers, adsLoading)(ad)
            }, deleting, 5)(androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/**
 * Locale.US keeps the decimal point a dot whatever the device locale, and the value is rounded to
 * two places: 1234.567 gives "1234.57" and 5.0 gives "5.00".
 */
private fun Double.format() = String.format(Locale.US, "%.2f", this)
