/*
 * Adds clickable regions over a Box's content during composition, with id choosing one of three
 * layouts. Each branch follows the same order. It settles the change bits for the BoxScope, then
 * skips the whole body when nothing changed and the composer allows skipping. Otherwise it wraps
 * the work in trace start and end calls while tracing is on and places two or three
 * WalletUi.PctOverlay calls. The firstAction and secondAction callbacks are captured at
 * construction and passed to the overlays unchanged.
 */
package app.wallet

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.buysell.WalletUi
import kotlin.jvm.internal.Lambda

// Tap regions laid over a screenshot, selected by id.
class ScreenshotSectionLambda(
    val firstAction: () -> Unit,
    val secondAction: () -> Unit,
    val id: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (id) {
            0 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the caller has not said whether the scope changed (both bits of 6 clear),
                // the composer is asked, and the answer is recorded as 4 for changed or 2 for
                // unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Skipping needs the masked bits to equal 18 exactly, so a set lowest bit, which
                // 18 lacks, always makes the body run.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(336545253, changed, -1, "com.fenvero.app.ui.screens.wallet.DepositAddressScreen.<anonymous>.<anonymous>.<anonymous> (DepositAddressScreen.kt:151)")
                    }
                    // Only the scope's change bits (mask 0xe) pass through to the overlays; the
                    // constant fixes the other bits.
                    val flags = (changed and 0xe) or 0x6db0
                    WalletUi.PctOverlay(scope, 0.0f, 0.0f, 0.14f, 1.0f, firstAction, null, composer, flags, 32)
                    // The second overlay's first and third values add up to 1.0 (0.88 + 0.12), as
                    // in the next branch (0.86 + 0.14).
                    WalletUi.PctOverlay(scope, 0.88f, 0.0f, 0.12f, 1.0f, secondAction, null, composer, flags, 32)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(974105570, changed, -1, "com.fenvero.app.ui.screens.wallet.WithdrawScreen.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:772)")
                    }
                    val flags = (changed and 0xe) or 0x6db0
                    WalletUi.PctOverlay(scope, 0.0f, 0.0f, 0.14f, 1.0f, firstAction, null, composer, flags, 32)
                    WalletUi.PctOverlay(scope, 0.86f, 0.0f, 0.14f, 1.0f, secondAction, null, composer, flags, 32)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(239930845, changed, -1, "com.fenvero.app.ui.screens.wallet.WithdrawTypeSheet.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:145)")
                    }
                    val flags = (changed and 0xe) or 0x6db0
                    // The three overlays share the first and third values and step the second from
                    // 0.155 to 0.394 to 0.632; secondAction is attached to both the second and
                    // third overlays.
                    WalletUi.PctOverlay(scope, 0.04f, 0.155f, 0.92f, 0.197f, firstAction, null, composer, flags, 32)
                    WalletUi.PctOverlay(scope, 0.04f, 0.394f, 0.92f, 0.196f, secondAction, null, composer, flags, 32)
                    WalletUi.PctOverlay(scope, 0.04f, 0.632f, 0.92f, 0.197f, secondAction, null, composer, flags, 32)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        // Returns Unit whichever branch ran.
        return Unit
    }
}
