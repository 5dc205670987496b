package app.ui.p2p

import androidx.compose.runtime.Composable
import app.support.SupportChatScreen
import app.support.SupportScreen
import app.ui.screens2.ComingSoonScreen

// ScreenDispatcher's help pages (two callbacks; the first is the way back, which is all these screens take).

/** The help centre: SupportScreen. */
@Composable
fun helpScreen(onBack: () -> Unit, @Suppress("UNUSED_PARAMETER") onOpen: () -> Unit) = SupportScreen(onBack)

/** The support chat: SupportChatScreen. */
@Composable
fun showSupportScreen(onBack: () -> Unit, @Suppress("UNUSED_PARAMETER") onOpen: () -> Unit) = SupportChatScreen(onBack)

/** The offer sheet of AuthComposableWrapper's kind 1; nothing shows its content: the plain "coming soon" page. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TradeOfferSheet(offer: P2PTradeOffer, side: OrderSide, action: OfferAction, onBack: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit) =
    ComingSoonScreen("", null, onBack)
