/*
 * Renders the offers of one order side inside an animated transition. While loading it shows a
 * skeleton. Otherwise it filters the side's offers by payment method, verified status and amount,
 * sorts them, and shows them as keyed cards. When nothing remains it shows an empty-state message,
 * which tells apart a side with no offers at all from one whose offers were all filtered out.
 */
package app.ui.p2p

import app.ui.p2p.P2POffer as P2pOffer
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class P2POfferListContent(
    private val isLoading: Boolean,
    private val buyOffers: List<P2pOffer>?,
    private val sellOffers: List<P2pOffer>?,
    private val amount: String,
    private val paymentMethod: String,
    private val verifiedOnly: Boolean,
    private val sortOrder: OrderBookState,
    private val coin: CoinOption,
    private val onOfferClick: (P2pOffer) -> Unit
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetSide: OrderSide) {
        var offers: List<P2pOffer>
        if (isLoading) {
            P2POfferListSkeleton()
        } else {
            // Any side other than BUY reads sellOffers. A null list counts as empty, which leads
            // to the "no ads yet" message.
            offers = (if (targetSide == OrderSide.BUY) {
                buyOffers
            } else {
                sellOffers
            }) ?: emptyList()
            // Taken before filtering so the empty-state text can tell "no ads" apart from "no
            // matches".
            val empty = offers.isEmpty()
            val parsedAmount = PaymentConstants.parseDigits(amount)
            // Choosing the first payment label disables the method filter. Any other choice keeps
            // only offers that list exactly that method.
            val allLabel = PaymentConstants.paymentMethodLabels.first()
            val byMethod = offers.filter { offer ->
                paymentMethod == allLabel || offer.paymentMethods.any { it == paymentMethod }
            }
            val byVerified = byMethod.filter { !verifiedOnly || it.verified }
            // A parsed amount of 0 disables this check. Otherwise the amount must lie within the
            // offer's limits, inclusive at both ends: with limits 100 and 500, an amount of 500
            // passes and 501 is dropped.
            val byAmount = byVerified.filter { offer ->
                !(parsedAmount != 0L && (parsedAmount < PaymentConstants.parseDigits(offer.limitLow) || parsedAmount > PaymentConstants.parseDigits(offer.limitHigh)))
            }
            // The sort mode is picked by enum ordinal, so reordering the OrderBookState constants
            // changes the comparator. Mode 0 uses comparator 1 for BUY and 2 for any other side;
            // modes 1 and 2 use 3 and 4.
            val sorted: List<P2pOffer> = when (sortOrder.ordinal) {
                0 -> byAmount.sortedWith(TickerComparator(if (targetSide == OrderSide.BUY) 1 else 2))
                1 -> byAmount.sortedWith(TickerComparator(3))
                2 -> byAmount.sortedWith(TickerComparator(4))
                else -> throw NoWhenBranchMatchedException()
            }
            if (sorted.isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxWidth(1.0f).padding(40.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = if (empty) "No ${coin.name} ads yet" else "No ads match these filters",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(Modifier.height(6.dp))
                    // On the BUY side the text says no one has posted a sell advertisement; on any
                    // other side it says buy.
                    Text(
                        text = if (empty) "No one has posted a ${if (targetSide == OrderSide.BUY) "sell" else "buy"} advertisement for ${coin.name} yet." else "Try clearing the amount, method or verified-only filter.",
                        color = colorMuted,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                Column(modifier = Modifier.fillMaxWidth(1.0f)) {
                    for (offer in sorted) {
                        // Keying by offer.id keeps each card's composition state with the same
                        // offer when filtering or sorting reorders the list.
                        key(offer.id) {
                            offerCardWebView(offer, targetSide, { onOfferClick(offer) })
                        }
                    }
                }
            }
        }
    }
}
