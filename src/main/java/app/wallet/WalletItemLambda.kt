// invalidApplier() is published by the Compose runtime but declared internal there.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.wallet

import align.TextAlignment
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import graphics.GraphicsValues
import graphics.Palette
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import labels.Labels
import layout.Boxes
import layout.ContentScope
import layout.SectionScope
import measure.Layouts
import measure.Scales
import node.NodeOps
import node.UiNode
import shapes.CornerShapes
import typography.Groups
import typography.TextStyles
import ui.Alignments
import ui.BaseModifier
import units.FontSizes
import app.ui.buysell.ComposeScreens
import widgets.Images
import app.ui.buysell.WalletUi

/**
 * Composable content of the wallet screens' list items and slots; [kind] selects which one runs.
 */
class WalletItemLambda(arity: Int, private val kind: Int) : Lambda<Any>(arity), Function3<Any?, Any?, Any?, Any> {

    /**
     * Each shared instance has arity 3 and a kind from 0 through 12 in declaration order. The kind
     * alone picks the branch in invoke, and the field name plays no part. Kind 12 has no case of
     * its own and runs the else branch.
     */
    companion object {
        @JvmField val coinSelectItemLambda1 = WalletItemLambda(3, 0)
        @JvmField val coinSelectItemLambda2 = WalletItemLambda(3, 1)
        @JvmField val noCoinsItemLambda = WalletItemLambda(3, 2)
        @JvmField val depositAddressItemLambda = WalletItemLambda(3, 3)
        @JvmField val walletCommonLambda1 = WalletItemLambda(3, 4)
        @JvmField val walletCommonLambda2 = WalletItemLambda(3, 5)
        @JvmField val withdrawDividerItemLambda = WalletItemLambda(3, 6)
        @JvmField val withdrawAddressItemLambda = WalletItemLambda(3, 7)
        @JvmField val withdrawMinAmountItemLambda = WalletItemLambda(3, 8)
        @JvmField val withdrawMaxAmountItemLambda = WalletItemLambda(3, 9)
        @JvmField val withdrawScreenshotLambda = WalletItemLambda(3, 10)
        @JvmField val withdrawIconItemLambda = WalletItemLambda(3, 11)
        @JvmField val withdrawSpacerItemLambda = WalletItemLambda(3, 12)
    }

    /**
     * The caller passes the slot's scope receiver, the Composer and the changed-flags number. Each
     * branch casts p1 only to check its type and never reads it again. A wrong scope type, a
     * non-Composer p2 or a null p3 throws at the cast before anything is drawn.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        // Every branch has the same shape: skip check, trace start, UI calls, trace end. A kind
        // outside 0..11 is never rejected and runs the else branch.
        when (kind) {
            0 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Bits 0 and 4 are tested together. With changed = 16 the mask gives 16, and the
                // body is skipped if the composer is skipping. With changed = 17 or 0 the mask
                // gives 17 or 0, so the body runs. Every branch below repeats this test, so a
                // change to the flag layout must be made in all of them.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // traceEventStart runs only while tracing is active. The key and label passed
                    // here identify this branch in a trace, so keep them distinct from the other
                    // branches.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1870325397, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.ComposableSingletons\$CoinSelectScreenKt.lambda-1.<anonymous> (CoinSelectScreen.kt:152)"
                        )
                    }
                    // Each call wraps the result of the one nested inside it. The order is
                    // therefore significant, and the trailing 5.495f is applied last, to the
                    // already-built chain.
                    val modifier = a_2.c(
                        a_2.m(
                            a_2.k(c_2.f(BaseModifier.instance, 1.0f), 18f, 0.0f, 2),
                            0.0f, 0.0f, 0.0f, 10f, 7
                        ),
                        5.495f
                    )
                    // Box holding the banner image, laid out inline
                    composer.startReplaceableGroup(733328855)
                    // The policy is remembered through the composer, so recomposition reuses it
                    // instead of rebuilding. It is built from Alignments.contentAlignment, with
                    // the false flag passed through unchanged.
                    val measurePolicy = Boxes.rememberMeasurePolicy(Alignments.contentAlignment, false, composer, 0)
                    // The hash and local map are read before the node is started. They therefore
                    // reflect this position in the composition, and they are the values written
                    // into the node below.
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = NodeOps.factory
                    val content = Layouts.materializerOf(modifier)
                    // invalidApplier() throws when the composer has no applier, so node creation
                    // below only proceeds with an applier present.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition the composer is inserting, and a new node is built from
                    // NodeOps.factory. On recomposition the existing node is taken with useNode,
                    // so the factory runs once per position.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes only on insert or when the value differs from the last
                    // one stored. Measure policy and local map are pushed once and afterwards only
                    // on change.
                    val updater = Updater<UiNode>(composer)
                    updater.set(measurePolicy, NodeOps.setMeasurePolicy)
                    updater.set(localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written on insert, or when the remembered value differs from
                    // compositeKeyHash. With the same hash on recomposition, the update is
                    // skipped.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeHelpers.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    // The materialized modifier content is applied to the node before the image
                    // call, so the image below is composed inside this node.
                    ComposeHelpers.materialize(0, content, SkippableUpdater<UiNode>(composer), composer, 2058660585)
                    // The painter comes from a fixed resource id. It is drawn with Scales.cover
                    // and clipped through ComposeScreens.clip with a CornerShapes.rounded(12f)
                    // shape.
                    val painter = WalletUi.painter(2131231100, 0, composer)
                    val scale = Scales.cover
                    Images.draw(
                        painter, null, ComposeScreens.clip(c_2.c, CornerShapes.rounded(12f)), null, scale,
                        0.0f, null, composer, 24624, 104
                    )
                    // Groups.endBox is the only call after the image. Its Boolean result, not
                    // isTraceInProgress, decides whether traceEventEnd runs, so it must stay the
                    // last step of this branch.
                    if (Groups.endBox(composer)) {
                        traceEventEnd()
                    }
                }
            }

            // Kind 1 draws the literal heading "Popular coins" in Palette.textColor and
            // TextStyles.heading at font size 16. No state is read, and the string is not looked
            // up from resources.
            1 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -573375788, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.ComposableSingletons\$CoinSelectScreenKt.lambda-2.<anonymous> (CoinSelectScreen.kt:158)"
                        )
                    }
                    val color = Palette.textColor
                    val style = TextStyles.heading
                    val fontSize = FontSizes.fromInt(16)
                    // Arguments are positional: text, modifier, color, size and style are set, and
                    // the remaining nulls, zeros and false are passed as given.
                    Labels.text(
                        "Popular coins", a_2.j(BaseModifier.instance, 18f, 8f), color, fontSize, null,
                        style, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Kind 2 draws "No coins found" in WalletColors.muted with TextAlignment(3). It has no
            // condition of its own, so whoever places this item decides when it appears.
            2 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2077642739, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.ComposableSingletons\$CoinSelectScreenKt.lambda-3.<anonymous> (CoinSelectScreen.kt:171)"
                        )
                    }
                    val color = WalletColors.muted
                    Labels.text(
                        "No coins found",
                        a_2.i(c_2.f(BaseModifier.instance, 1.0f), 40f), color, 0L, null, null, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null,
                        null, composer, 438, 0, 130552
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Kind 3 does nothing but the a_2.v call with 160f. That call's Boolean result decides
            // whether traceEventEnd runs. The else branch repeats this pattern with 140f.
            3 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2084571081, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.ComposableSingletons\$DepositAddressScreenKt.lambda-1.<anonymous> (DepositAddressScreen.kt:269)"
                        )
                    }
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.v(BaseModifier.instance, 160f, composer, 6)) {
                        traceEventEnd()
                    }
                }
            }

            // Kind 4 emits no UI; only the skip check and the trace pair run. Its receiver must be
            // a SectionScope or the cast throws.
            4 -> {
                p1 as SectionScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            723936580, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.ComposableSingletons\$WalletCommonKt.lambda-1.<anonymous> (WalletCommon.kt:154)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Kind 5 likewise emits no UI, but it requires a ContentScope receiver.
            5 -> {
                p1 as ContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            483293966, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.ComposableSingletons\$WalletCommonKt.lambda-2.<anonymous> (WalletCommon.kt:183)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Kind 6 draws one Box with a modifier chain built on BaseModifier.instance. The 18f,
            // 12f and 1f values feed the inner calls, and the outer call adds a literal color and
            // GraphicsValues.rectangle.
            6 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1923652242, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.ComposableSingletons\$WithdrawScreenKt.lambda-2.<anonymous> (WithdrawScreen.kt:583)"
                        )
                    }
                    Boxes.box(
                        androidx.compose.foundation.a_2.b(
                            c_2.h(a_2.j(c_2.f(BaseModifier.instance, 1.0f), 18f, 12f), 1f),
                            GraphicsValues.color(4280953386L),
                            GraphicsValues.rectangle
                        ),
                        composer,
                        6
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Kinds 7, 8 and 9 share one color literal and font size 13.5. They differ in message
            // and modifier, and in the first trailing Int: 3510 here, 3504 in the other two.
            7 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1270471806, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.ComposableSingletons\$WithdrawScreenKt.lambda-3.<anonymous> (WithdrawScreen.kt:827)"
                        )
                    }
                    val color = GraphicsValues.color(4294916912L)
                    val fontSize = FontSizes.fromDouble(13.5)
                    Labels.text(
                        "Enter withdraw address",
                        a_2.m(a_2.k(BaseModifier.instance, 18f, 0.0f, 2), 0.0f, 8f, 0.0f, 0.0f, 13),
                        color, fontSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3510, 0, 131056
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // The limits 10 and 50000 in these messages are literal text, and neither branch reads
            // a validation value. A limit changed elsewhere leaves the wording stale until it is
            // edited here.
            8 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1313430006, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.ComposableSingletons\$WithdrawScreenKt.lambda-4.<anonymous> (WithdrawScreen.kt:880)"
                        )
                    }
                    val color = GraphicsValues.color(4294916912L)
                    val fontSize = FontSizes.fromDouble(13.5)
                    Labels.text(
                        "The withdrawal amount cannot be less than 10.",
                        a_2.k(BaseModifier.instance, 18f, 0.0f, 2), color, fontSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Kind 9 uses the same modifier and trailing Ints as kind 8; only the message differs.
            9 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -79365719, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.ComposableSingletons\$WithdrawScreenKt.lambda-5.<anonymous> (WithdrawScreen.kt:883)"
                        )
                    }
                    val color = GraphicsValues.color(4294916912L)
                    val fontSize = FontSizes.fromDouble(13.5)
                    Labels.text(
                        "The withdrawal amount cannot exceed 50000 per transaction.",
                        a_2.k(BaseModifier.instance, 18f, 0.0f, 2), color, fontSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Kind 10 emits no UI either and requires a SectionScope receiver.
            10 -> {
                p1 as SectionScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1015305322, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.ComposableSingletons\$WithdrawScreenKt.lambda-6.<anonymous> (WithdrawScreen.kt:886)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // Kind 11 draws one image from a fixed resource id through WalletUi.sizedImage. It
            // passes 4.30292f and WalletIcons.tint, and the a_2.m call takes the 4f value.
            11 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            749838021, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.ComposableSingletons\$WithdrawScreenKt.lambda-7.<anonymous> (WithdrawScreen.kt:886)"
                        )
                    }
                    WalletUi.sizedImage(
                        2131231111, 4.30292f,
                        a_2.m(BaseModifier.instance, 0.0f, 4f, 0.0f, 0.0f, 13), null, WalletIcons.tint,
                        composer, 25008, 8
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> {
                // Kind 12 and any unlisted kind arrive here. This branch mirrors kind 3 with 140f
                // in place of 160f.
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1983902308, changed, -1,
                            "com.fenvero.app.ui.screens.wallet.ComposableSingletons\$WithdrawScreenKt.lambda-8.<anonymous> (WithdrawScreen.kt:888)"
                        )
                    }
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.v(BaseModifier.instance, 140f, composer, 6)) {
                        traceEventEnd()
                    }
                }
            }
        }
        // Every path returns Unit, including the skipped ones, which meets the Function3 return
        // type of Any.
        return Unit
    }
}
