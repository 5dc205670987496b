/*
 * Draws the body of a wizard option sheet from two shared states: a selected value and a pending
 * value. For kind 0 or 1 it emits one row per coin or fiat option, each with a remembered click
 * action that writes back into those states. Any other kind emits a modal sheet that is given a
 * remembered StateAction over the same pair. The whole body is skipped when Compose reports
 * unchanged inputs.
 */
package app.ui.p2p

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.actions.StateAction
import app.ui.p2p.P2PScreenKt
import R.BottomSheetComposables

/**
 * Kind 0 lists the coin options, kind 1 lists the fiat options,
 * any other kind renders the privacy data screen content.
 */
class WizardOptionsContent(
    private val selected: MutableState<Any?>,
    private val pending: MutableState<Any?>,
    private val optionsKind: Int
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Low bits equal to 2 mean no inputs changed. When the composer is also skipping, the
        // previous output is reused without running any branch.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (optionsKind == 0) {
                if (isTraceInProgress()) {
                    traceEventStart(-574319363, changed, -1, "com.example.app.ui.p2p.PublishAdWizard.<anonymous>.<anonymous> (P2PAdWizard.kt:329)")
                }
                // Each row reads selected.value as a CoinOption, so kind 0 requires that state to
                // hold one; otherwise the cast throws ClassCastException.
                for (coin in PaymentConstants.cryptoAssets) {
                    // A symbol that is missing from coinTints gets the default color instead of
                    // null.
                    val tint = P2PAdWizardKt.coinTints[coin.symbol] ?: ComposableCalls.defaultColor
                    val isSelected = coin.symbol == (selected.value as CoinOption).symbol
                    // A replaceable group per iteration gives each coin its own remembered slot,
                    // so rows never share an action.
                    composer.startReplaceableGroup(-122105131)
                    val changedCoin = composer.changed(coin)
                    var rememberedValue = composer.rememberedValue()
                    // The action is rebuilt on first composition, or when the coin differs from
                    // the one last seen in this slot. Otherwise the stored instance is reused,
                    // which keeps the row's callback stable across recompositions.
                    if (changedCoin || rememberedValue == Composer.Empty) {
                        rememberedValue = SelectAndDismissAction(coin, selected, pending, 0)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    composer.endReplaceableGroup()
                    P2PAdWizardKt.AdCoinRow(
                        coin.symbol,
                        coin.name,
                        tint,
                        isSelected,
                        rememberedValue as Function0<Unit>,
                        composer,
                        0
                    )
                }
            } else if (optionsKind == 1) {
                if (isTraceInProgress()) {
                    traceEventStart(1906855230, changed, -1, "com.example.app.ui.p2p.PublishAdWizard.<anonymous>.<anonymous> (P2PAdWizard.kt:336)")
                }
                for (fiat in PaymentConstants.fiatOptions) {
                    val tint = P2PAdWizardKt.fiatTints[fiat.code] ?: ComposableCalls.defaultColor
                    // This branch needs selected to hold a FiatOption, for the same reason as the
                    // coin branch.
                    val isSelected = fiat.code == (selected.value as FiatOption).code
                    composer.startReplaceableGroup(-122094219)
                    val changedFiat = composer.changed(fiat)
                    var rememberedValue = composer.rememberedValue()
                    if (changedFiat || rememberedValue == Composer.Empty) {
                        // SelectOptionAction receives selected as its target and pending as the
                        // value to clear.
                        rememberedValue = SelectOptionAction(fiat, selected, pending, 0)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    composer.endReplaceableGroup()
                    P2PAdWizardKt.AdCoinRow(
                        fiat.code,
                        fiat.name,
                        tint,
                        isSelected,
                        rememberedValue as Function0<Unit>,
                        composer,
                        0
                    )
                }
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-1342336767, changed, -1, "com.example.app.ui.screens.PrivacyDataScreen.<anonymous> (PrivacyDataScreen.kt:80)")
                }
                composer.startReplaceableGroup(1823539765)
                var rememberedValue = composer.rememberedValue()
                // No key is compared here, so the StateAction built on first composition keeps its
                // original state references for as long as this slot lives.
                if (rememberedValue == Composer.Empty) {
                    rememberedValue = StateAction(selected, pending, 19)
                    composer.updateRememberedValue(rememberedValue)
                }
                composer.endReplaceableGroup()
                BottomSheetComposables.ModalSheet(
                    rememberedValue as Function0<Unit>,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    P2PScreenKt.P2PSheetPrimary,
                    composer,
                    805306374,
                    510
                )
            }
            // Closes the trace section opened by whichever branch ran, and does nothing unless
            // tracing is active.
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
