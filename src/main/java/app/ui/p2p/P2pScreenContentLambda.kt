/*
 * Builds the P2P screen body from MutableState holders. It reads each holder's current value,
 * builds callbacks that write back into the holders, and passes everything positionally to
 * P2PScreenContent. The values are read inside this composable, so a change to any holder read
 * here recomposes it and sends fresh values. The remembered callbacks keep their identity across
 * recompositions.
 */
package app.ui.p2p

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Body of the P2P screen: reads the screen's state holders and hands them, together with
 * remembered callbacks, to [P2PScreenContent].
 */
internal class P2pScreenContentLambda(
    private val isSell: Boolean,
    private val onSellBlocked: () -> Any?,
    private val onSignInRequired: () -> Any?,
    private val sideState: MutableState<OrderSide>,
    private val filtersState: MutableState<FiatOption>,
    private val sortState: MutableState<CoinOption>,
    private val searchState: MutableState<String>,
    private val coinState: MutableState<String>,
    private val fiatState: MutableState<OrderBookState>,
    private val amountState: MutableState<String>,
    private val offersState: MutableState<List<P2pOffer>>,
    private val ordersState: MutableState<List<P2POrder>>,
    private val loadingState: MutableState<Boolean>,
    private val sellEnabledState: MutableState<Boolean>,
    private val selectedTabState: MutableState<Boolean>,
    private val tabState: MutableState<P2pTab>,
    private val paymentState: MutableState<OrderSide?>,
    private val errorState: MutableState<String?>,
    private val orderDraftState: MutableState<P2PTradeOffer?>,
) {
    @Composable
    operator fun invoke() {
        val side = sideState.value
        // With no keys, remember builds this callback once per position in the composition, so
        // later recompositions reuse the instance that captured the original holder.
        val onSideChange = remember { P2pStateLambda(1, sideState) }
        val filters = filtersState.value
        val sort = sortState.value
        val search = searchState.value
        val coin = coinState.value
        val fiat = fiatState.value
        val amountEntered = hasAmount(amountState)
        val offers = offersState.value
        val orders = ordersState.value
        val loading = loadingState.value
        val sellEnabled = sellEnabledState.value
        val selectedTab = selectedTabState.value
        val onSelectedTabAction = remember { P2pActionLambda(14, selectedTabState) }
        val onTabChange = remember { P2pStateLambda(2, tabState) }
        // Keyed on the two outer callbacks, so this offer-tap handler is rebuilt only when one of
        // them changes. The side, payment, error and order-draft holders are captured for writing
        // rather than read here.
        val onOfferClick = remember(onSignInRequired, onSellBlocked) {
            P2pScreenLambda(
                onSignInRequired,
                onSellBlocked,
                sideState,
                sellEnabledState,
                paymentState,
                errorState,
                orderDraftState,
            )
        }
        // Arguments are positional, so their order must match P2PScreenContent's parameter list
        // exactly.
        P2PScreenContent(
            side,
            onSideChange,
            filters,
            sort,
            search,
            coin,
            fiat,
            amountEntered,
            offers,
            orders,
            loading,
            isSell,
            sellEnabled,
            selectedTab,
            onSelectedTabAction,
            onSellBlocked,
            onTabChange,
            onOfferClick,
        )
    }
}
