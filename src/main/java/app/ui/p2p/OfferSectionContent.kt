/*
 * Holds every input of an offer section and, when invoked as a composable, passes them unchanged
 * to offerList, so the whole section can be handed around as one object.
 */
package app.ui.p2p

import app.ui.p2p.P2POffer as P2pOffer
import androidx.compose.runtime.Composable

private class OfferSectionContent(
    private val side: OrderSide,
    private val onOfferClick: (P2pOffer) -> Unit,
    private val filterState: FiatOption,
    private val coin: CoinOption,
    private val amount: String,
    private val paymentMethod: String,
    private val sortOrder: OrderBookState,
    private val isLoading: Boolean,
    private val buyOffers: List<P2pOffer>?,
    private val sellOffers: List<P2pOffer>?,
    private val verifiedOnly: Boolean,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val showEmpty: Boolean,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onPrimary: (String) -> Unit,
    private val onSecondary: (String) -> Unit
) {

    @Composable
    operator fun invoke() {
        // Argument order must match offerList's parameters. Several neighbours share a type (the
        // two offer lists, the two Strings, the Boolean flags, the two String callbacks), so a
        // swap would still compile but mix up behaviour.
        offerList(side, onOfferClick, filterState, coin, amount, paymentMethod, sortOrder, isLoading, buyOffers, sellOffers, verifiedOnly, showHeader, showFooter, showEmpty, onRetry, onDismiss, onPrimary, onSecondary)
    }
}
