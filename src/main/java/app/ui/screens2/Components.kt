package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.ui.components.CoinIcon
import app.ui.invokeComposable

/** Small shared composables as the compiled form's restart lambdas call them (with their composer). */
object Components {
    /** The coin's round icon at [size] dp; [iconUrl] is the icon the server names (the app draws its own). */
    fun coinAvatar(symbol: String, size: Float, iconUrl: String, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, 0) { CoinIcon(symbol, size.dp) }
}

/** SpotTab as its restart lambda (ScreenContentWrapper) calls it, with its composer. */
fun SpotTab(
    onDeposit: () -> Unit, onWithdraw: () -> Unit, onTransfer: () -> Unit, onHistory: () -> Unit, totalBalance: Double?, skeleton: Boolean,
    composer: Composer, changed: Int,
) = invokeComposable(composer, 0) { SpotTab(onDeposit, onWithdraw, onTransfer, onHistory, totalBalance, skeleton) }

/** AssetsScreen as its restart lambda calls it; the lambda types the page callback loosely. */
fun AssetsScreen(
    verificationStatus: VerificationStatus, onDeposit: () -> Unit, onWithdraw: () -> Unit, onSelect: (Any?) -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) = invokeComposable(composer, 0) { AssetsScreen(verificationStatus, onDeposit, onWithdraw) { open -> onSelect(open) } }

/** PillActionsRow (AssetsScreenKt.kt); DelegatingComposable's kind 0. */
@Suppress("UNCHECKED_CAST")
fun PillActionsRow(items: List<*>, composer: Composer, changed: Int) =
    invokeComposable(composer, 0) { PillActionsRow(items as List<Pair<String, (() -> Unit)?>>) }
