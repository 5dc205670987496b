/*
 * Implements the wallet screens' amount and address placeholders, an info link, two screenshot tap
 * regions and two warning texts as one three-argument function whose branch number picks the body.
 * Each body casts its untyped arguments to inner content or a scope, a Composer and an Int change
 * mask. It then decides whether it can skip, brackets its work with trace start and end calls, and
 * reads or acts on the single shared inputState. Branch 5 nests a branch 4 instance over the same
 * state, so those two bodies work as a pair.
 */
package app.wallet

import align.TextAlignmentValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import colors.ColorUtils
import com.fenvero.app.R
import helper.ComposerHelper
import kotlin.jvm.internal.Lambda
import scope.ScreenshotScope
import text.TextComposables
import units.FontSizes
import app.ui.buysell.WalletUi

/**
 * Composable lambda bodies of the wallet screens. [branch] selects the body to run and
 * [inputState] is the state that body reads or updates.
 */
class WalletComposeLambda(
    @JvmField val branch: Int,
    @JvmField val inputState: MutableState<*>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Any branch value outside 0 to 8 falls to the else body. For example, 9 or -1 silently
     * renders the withdrawal-amount placeholder.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {
            0 -> {
                // Here p1 is the inner field content that the placeholder is drawn around, not a
                // scope.
                val inner = p1 as (Composer, Int) -> Unit
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 1 and 2 are both clear, the caller gave no stability information for
                // inner, so 4 or 2 is added from an identity comparison. Example: changed 0 with
                // the same inner instance gives dirty 2, and changed 16 gives dirty 18.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(inner)) 4 else 2) else changed
                // The body skips only when the masked bits equal exactly 18 and the composer
                // allows skipping. Dirty 2 masks to 2 and always composes, dirty 18 can skip, and
                // dirty 19 keeps bit 0, so it composes.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The trace key and label are only for tracing tools; this start must stay
                        // paired with the end call below.
                        traceEventStart(1957036607, dirty, -1,
                            "com.fenvero.app.ui.screens.wallet.ConvertScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConvertScreen.kt:159)")
                    }
                    // The replaceable group gives the optional placeholder its own slot, so
                    // showing or hiding it does not shift the groups after it. The start and end
                    // calls must stay balanced on every path.
                    composer.startReplaceableGroup(-1761874202)
                    // Placeholder shown while the field is empty
                    if ((inputState.value as String).length == 0) {
                        // The cast just above throws when the state holds null or a non-String
                        // value. When it succeeds, this text disappears as soon as the first
                        // character is typed.
                        TextComposables.text("Enter amount", null, AppColors.hintText, FontSizes.sp(16), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3462, 0, 131058)
                    }
                    composer.endReplaceableGroup()
                    // Composes the inner content with only its own bits of dirty. The trace event
                    // is ended here only when the helper returns true.
                    if (ComposerHelper.invokeInner(inner, composer, dirty and 0xe)) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // These item-scope bodies skip when bit 4 is set and bit 0 is clear, so changed 16
                // can skip and changed 17 cannot.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1977761339, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.DepositAddressScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DepositAddressScreen.kt:205)")
                    }
                    val color = AppColors.secondaryText
                    val fontSize = FontSizes.sp(13)
                    val modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)
                    composer.startReplaceableGroup(1892880279)
                    // rememberedValue returns Composer.Empty only on the first composition of this
                    // group. The handler is therefore built once, and the same instance reaches
                    // clickable on every later recomposition.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        // The handler is a StateSetterAction2 built with code 5 and the shared
                        // state.
                        remembered = StateSetterAction2(5, inputState)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    // clickable wraps the full-width modifier, so the whole row, including its
                    // bottom padding, responds to taps.
                    TextComposables.text("View personal info  \u24d8", modifier.clickable(onClick = onClick), color, fontSize,
                        null, null, null, 0L, null, TextAlignmentValue(3), 0L, 0, false, 0, 0, null, null, composer,
                        3462, 0, 130544)
                    // The end call is guarded by the same tracing check as the start call.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Uses the same dirty computation, skip rule and placeholder logic as branch 0; only
            // the group key and trace label differ.
            2 -> {
                val inner = p1 as (Composer, Int) -> Unit
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(inner)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-204789674, dirty, -1,
                            "com.fenvero.app.ui.screens.wallet.TransferScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransferScreen.kt:127)")
                    }
                    composer.startReplaceableGroup(-611716252)
                    // Shown only while the state string is empty; the cast throws on null or a
                    // non-String value.
                    if ((inputState.value as String).length == 0) {
                        TextComposables.text("Enter amount", null, AppColors.hintText, FontSizes.sp(16), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3462, 0, 131058)
                    }
                    composer.endReplaceableGroup()
                    // The trace event is ended here only when the helper returns true, as in
                    // branch 0.
                    if (ComposerHelper.invokeInner(inner, composer, dirty and 0xe)) {
                        traceEventEnd()
                    }
                }
            }
            3 -> {
                // Here p1 is the screenshot box scope that the overlay is placed in.
                val box = p1 as ScreenshotScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // The tracked parameter is the scope itself, so stability comes from
                // composer.changed(box), an equality check, instead of the identity check used for
                // inner lambdas.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(box)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1931044729, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.WithdrawScreen.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:397)")
                    }
                    composer.startReplaceableGroup(1670663559)
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        // Cached once per group as in branch 1, but built with code 26.
                        remembered = StateSetterAction2(26, inputState)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    // The overlay receives the scope's own bits (changed and 0xe) plus a fixed
                    // mask. Its four fractions are literals, so moving the tap region means
                    // editing these numbers.
                    WalletUi.PctOverlay(box, 0.0f, 0.0f, 0.14f, 1.0f, onClick, null, composer, (changed and 0xe) or 0x36db0, 32)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4 -> {
                val box = p1 as ScreenshotScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Same scope stability check as branch 3.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(box)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(2083458363, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.WithdrawScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:416)")
                    }
                    composer.startReplaceableGroup(1153532294)
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        // Built with code 27, a different code from branch 3, while acting on the
                        // same state.
                        remembered = StateSetterAction2(27, inputState)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    // This region uses different literal fractions from branch 3 but the same
                    // flags.
                    WalletUi.PctOverlay(box, 0.04f, 0.27f, 0.92f, 0.37f, onClick, null, composer, (changed and 0xe) or 0x36db0, 32)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            5 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-372751830, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.WithdrawScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:415)")
                    }
                    // Nests branch 4 as this section's content over the same state. Key 2083458363
                    // equals branch 4's trace key, and the true argument makes the wrapper
                    // tracked.
                    WalletUi.ScreenshotSection(R.drawable.wallet_guide, 2.807143f,
                        Modifier.padding(top = 40.dp), null,
                        composableLambda(composer, 2083458363, true, WalletComposeLambda(4, inputState)),
                        composer, 25008, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            6 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1889411111, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.WithdrawScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:501)")
                    }
                    // Read as a nullable String, but the assertion below makes a null state throw
                    // NullPointerException during composition.
                    val value = inputState.value as String?
                    val color = ColorUtils.toColor(4294916912L)
                    val fontSize = FontSizes.spFromDouble(13.5)
                    val lineHeight = FontSizes.sp(19)
                    // The text shows the state string unchanged, using a fixed color and a 19 sp
                    // line height.
                    TextComposables.text(value!!,
                        Modifier.padding(horizontal = 18.dp).padding(top = 12.dp), color, fontSize, null, null, null, 0L, null, null, lineHeight, 0,
                        false, 0, 0, null, null, composer, 3504, 6, 130032)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            7 -> {
                val inner = p1 as (Composer, Int) -> Unit
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same dirty computation and skip rule as branch 0.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(inner)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1980549863, dirty, -1,
                            "com.fenvero.app.ui.screens.wallet.WithdrawScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:793)")
                    }
                    composer.startReplaceableGroup(1802925683)
                    // The address placeholder is shown only while the state string is empty.
                    if ((inputState.value as String).length == 0) {
                        TextComposables.text("Enter or paste address", null, ColorUtils.toColor(4285953915L), FontSizes.sp(16), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
                    }
                    composer.endReplaceableGroup()
                    // The trace event is ended here only when the helper returns true.
                    if (ComposerHelper.invokeInner(inner, composer, dirty and 0xe)) {
                        traceEventEnd()
                    }
                }
            }
            8 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1747473003, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.WithdrawScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:830)")
                    }
                    // The state must hold a DepositAddressInfo. Null fails at the assertion below,
                    // and any other type fails at this cast.
                    val value = inputState.value as DepositAddressInfo?
                    val text = "Contract address " + value!!.contractSuffix
                    val color = AppColors.secondaryText
                    val fontSize = FontSizes.sp(13)
                    TextComposables.text(text,
                        Modifier.padding(horizontal = 18.dp).padding(top = 4.dp), color, fontSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3504, 0, 131056)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // This fallback body serves every unmatched branch value and behaves like branch
                // 0, but with the withdrawal-amount hint.
                val inner = p1 as (Composer, Int) -> Unit
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(inner)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-523406741, dirty, -1,
                            "com.fenvero.app.ui.screens.wallet.WithdrawScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:866)")
                    }
                    composer.startReplaceableGroup(1803106199)
                    // Shown only while the state string is empty; the cast throws on null or a
                    // non-String value.
                    if ((inputState.value as String).length == 0) {
                        TextComposables.text("Enter the withdrawal amount", null, ColorUtils.toColor(4285953915L), FontSizes.sp(16), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
                    }
                    composer.endReplaceableGroup()
                    // The trace event is ended here only when the helper returns true.
                    if (ComposerHelper.invokeInner(inner, composer, dirty and 0xe)) {
                        traceEventEnd()
                    }
                }
            }
        }
        // Every branch does its work by composing, so the result is always Unit.
        return Unit
    }
}
