/*
 * One function object with three behaviours, picked by the kind each constructor fixes. Kind 0
 * handles a tap on a P2pOffer: it checks sign-in and sell permission, then writes a trade draft
 * into state. Kind 1 fills a LazyListScope with a balance block, action pills and a crypto or fiat
 * currency list. Kind 2 adds one ScreenLambda2 item. The seven slots are loosely typed and mean
 * different things per kind, so each branch casts them back to what its constructor stored, and a
 * mismatched value fails at the cast.
 */
package app.ui.p2p

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import bridge.composableLambdaInstance
import app.ui.screens.CurrencyTabLambda
import app.ui.screens.ListItemLambda
import androidx.compose.runtime.Composer
import app.ui.invokeComposable
import app.ui.screens2.PillActionsRow
import app.ui.screens2.AssetsItemLambda
import app.ui.screens2.ListItemRenderer
import app.ui.screens2.ScreenLambda2
import app.ui.screens2.VerificationStatus
import app.ui.screens2.cryptoCurrencies
import app.ui.screens2.fiatCurrencies
import com.fenvero.app.data.BitegitSession

/**
 * Shared lambda body: [kind] 0 opens a trade for the tapped offer, 1 and 2 fill a lazy list.
 */
@Suppress("UNCHECKED_CAST")
internal class P2pScreenLambda private constructor(
    private val kind: Int,
    private val onSignInRequired: () -> Any?,
    private val onSellBlocked: () -> Any?,
    private val sideState: Any?,
    private val sellAllowedState: Any?,
    private val offerSideState: Any?,
    private val errorState: Any?,
    private val orderState: Any?,
) : (Any?) -> Any? {

    /**
     * Kind 0: every state slot is a MutableState holder that the offer-tap branch reads or writes.
     */
    constructor(
        onSignInRequired: () -> Any?,
        onSellBlocked: () -> Any?,
        sideState: MutableState<*>,
        sellAllowedState: MutableState<*>,
        offerSideState: MutableState<*>,
        errorState: MutableState<*>,
        orderState: MutableState<*>,
    ) : this(0, onSignInRequired, onSellBlocked, sideState, sellAllowedState, offerSideState, errorState, orderState)

    /**
     * Kind 2: the slots carry a navigation function, a VerificationStatus and three callbacks, all
     * forwarded to ScreenLambda2.
     */
    constructor(
        onSignInRequired: () -> Any?,
        sideState: (Any?) -> Any?,
        sellAllowedState: VerificationStatus,
        onSellBlocked: () -> Any?,
        offerSideState: () -> Any?,
        errorState: () -> Any?,
        orderState: () -> Any?,
    ) : this(2, onSignInRequired, onSellBlocked, sideState, sellAllowedState, offerSideState, errorState, orderState)

    /**
     * Kind 1: offerSideState carries a Double balance and sellAllowedState the currency-tab
     * holder. errorState and orderState carry two click callbacks.
     */
    constructor(
        onSignInRequired: () -> Any?,
        sideState: MutableState<*>,
        offerSideState: Double,
        onSellBlocked: () -> Any?,
        errorState: () -> Any?,
        orderState: () -> Any?,
        sellAllowedState: MutableState<*>,
    ) : this(1, onSignInRequired, onSellBlocked, sideState, sellAllowedState, offerSideState, errorState, orderState)

    /**
     * p1 is a P2pOffer for kind 0 and a LazyListScope for the other kinds; every branch returns
     * Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val offer = p1 as P2pOffer

                // Sign-in is checked first, so a signed-out tap changes no state and only calls
                // onSignInRequired.
                if (!BitegitSession.isSignedIn()) {
                    onSignInRequired()
                    return Unit
                }

                val side = sideState as MutableState<OrderSide>
                // Only a SELL side with the permission flag false is blocked; a BUY side always
                // goes on.
                if (side.value == OrderSide.SELL && !(sellAllowedState as MutableState<Boolean>).value) {
                    onSellBlocked()
                    return Unit
                }

                (offerSideState as MutableState<OrderSide>).value = side.value

                (errorState as MutableState<Any?>).value = null

                // The first listed payment method is preselected; "UPI" when the offer lists none.
                val firstMethod = offer.paymentMethods.firstOrNull()
                val methodName = firstMethod ?: "UPI"
                // With ["Bank", "Cash"] only "Bank" is used, for both the name and the
                // colorForLabel lookup. With an empty list the color is DefaultPaymentColor and no
                // lookup is made.
                val methodColor = firstMethod?.let { PaymentConstants.colorForLabel(it) } ?: DefaultPaymentColor

                (orderState as MutableState<P2PTradeOffer?>).value = P2PTradeOffer(
                    offer.merchantName,
                    offer.price,
                    offer.limitLow,
                    offer.limitHigh,
                    methodName,
                    methodColor,
                    offer.verified,
                    "15 Min",
                    offer.orders,
                    offer.terms,
                    offer.paymentMethods,
                    offer.id,
                )
                return Unit
            }

            1 -> {
                val lazyListScope = p1 as LazyListScope
                // This holder drives the header row, the assets item (cast to
                // MutableState<Boolean>) and both currency list renderers.
                val state = sideState as MutableState<*>

                lazyListScope.item(
                    content = composableLambdaInstance(452390169, true, HeaderRowLambda(3, onSignInRequired, state))
                        as (@Composable LazyItemScope.() -> Unit)
                )

                // This cast succeeds only because the kind 1 constructor stores a Double in this
                // slot.
                val balance = offerSideState as Double
                lazyListScope.item(
                    content = composableLambdaInstance(-1858432126, true, { i: LazyItemScope, c: Composer, f: Int -> invokeComposable(c, f) { i.AssetsItemLambda(2, balance, state as MutableState<Boolean>) } })
                        as (@Composable LazyItemScope.() -> Unit)
                )

                // Items appear in the order they are added, so the header, balance, divider,
                // pills, clickable row and currency tab stay above the currency rows.
                lazyListScope.item { P2PDivider() }

                // The pills map Add funds to onSellBlocked, Withdraw to this callback and Transfer
                // to onSignInRequired. Each wrapper returns Unit whatever the callback returns.
                val onSecondaryAction = errorState as () -> Any?
                lazyListScope.item(
                    content = composableLambdaInstance(
                        362302016, true,
                        { _: LazyItemScope, c: Composer, f: Int -> invokeComposable(c, f) { PillActionsRow(listOf("Add funds" to { onSellBlocked(); Unit }, "Withdraw" to { onSecondaryAction(); Unit }, "Transfer" to { onSignInRequired(); Unit })) } }
                    ) as (@Composable LazyItemScope.() -> Unit)
                )

                val onRowClick = orderState as () -> Any?
                lazyListScope.item(
                    content = composableLambdaInstance(-674814561, true, ClickableRowLambda(onRowClick, 7))
                        as (@Composable LazyItemScope.() -> Unit)
                )

                val currencyState = sellAllowedState as MutableState<*>
                lazyListScope.item(
                    content = composableLambdaInstance(-1711931138, true, CurrencyTabLambda(25, currencyState))
                        as (@Composable LazyItemScope.() -> Unit)
                )

                // Only the exact string "Crypto" selects the crypto list. Any other string,
                // including different casing, shows the fiat list, and a non-String value fails
                // the cast.
                if (currencyState.value as String == "Crypto") {
                    // Each currency row gets a content-type lambda but a null key, so rows are
                    // keyed by index.
                    lazyListScope.items(
                        cryptoCurrencies.size,
                        null,
                        ListItemLambda(cryptoCurrencies, 9),
                        composableLambdaInstance(-632812321, true, ListItemRenderer(cryptoCurrencies, state, 1))
                            as (@Composable LazyItemScope.(Int) -> Unit),
                    )
                } else {
                    lazyListScope.items(
                        fiatCurrencies.size,
                        null,
                        ListItemLambda(fiatCurrencies, 10),
                        composableLambdaInstance(-632812321, true, ListItemRenderer(fiatCurrencies, state, 2))
                            as (@Composable LazyItemScope.(Int) -> Unit),
                    )
                }

                // Added last, so the spacer follows whichever currency list was emitted.
                lazyListScope.item(content = bottomSpacerItem)
                return Unit
            }

            else -> {
                // Kind 2 lands here and adds exactly one item, with each slot cast back to the
                // type the kind 2 constructor accepted.
                val lazyListScope = p1 as LazyListScope
                lazyListScope.item(
                    content = composableLambdaInstance(
                        -1423072710, true,
                        ScreenLambda2(
                            onRequestSignIn = onSignInRequired,
                            onNavigate = sideState as ((String) -> Unit),
                            searchResult = sellAllowedState as VerificationStatus,
                            currentSelection = onSellBlocked,
                            currentFilters = offerSideState as () -> Any?,
                            selectedFilter = errorState as () -> Any?,
                            sortListSnapshot = orderState as () -> Any?,
                        )
                    ) as (@Composable LazyItemScope.() -> Unit)
                )
                return Unit
            }
        }
    }
}
