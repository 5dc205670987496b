/*
 * Supplies the fixed content of lazy-list items as shared function objects: each instance keeps an
 * index, and invoke switches on it to emit one piece of UI into the given Composer. Every branch
 * follows the same order: a skip check on changed and composer.skipping, an optional trace start,
 * the content, then the trace end, so nothing new is emitted when skipToGroupEnd runs. The content
 * is either a single call (v, B2_2.b, P.e_2.k or P2POrderCard.render) or a row built by hand,
 * whose groups and node are opened and closed in strict nesting on the Composer. The companion
 * object creates one instance for each index from 0 to 22, so reading a field always yields the
 * same object with the same content.
 */
package app.support

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import R.B2_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import bridge.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import theme.AppColors

/**
 * Content of single lazy-list items on the support screens; [index] selects which item is drawn.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class SupportComposables(arity: Int, val index: Int) : Lambda<Unit>(arity),
    Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * The result is Unit; the work is what gets written into composer. changed carries the
     * caller's change flags, and the branches inspect only bits 0 and 4, through the mask 0x11.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Indices 0 to 21 each have their own branch. Index 22 and any other value, negatives
        // included, fall through to else.
        when (index) {
            0 -> {
                // Worked cases: changed = 16 gives 16 and 17 = 16, so the item skips if the
                // composer is skipping; changed = 17 gives 17 and changed = 0 gives 0, so both
                // draw. Both conditions must hold: with changed = 16 but skipping false, as while
                // inserting, the content is emitted again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // Leaves the content composed last time in place. The branch then returns
                    // without starting a trace or emitting anything.
                    composer.skipToGroupEnd()
                } else {
                    // The trace start is guarded so that it runs only while a trace is recording.
                    // The integer key and the label string identify this item's section in that
                    // trace.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1462499236, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportArticleScreenKt.lambda-1.<anonymous> (SupportArticleScreen.kt:169)"
                        )
                    }
                    // This branch's only content is the v call with Modifier, the number 12 and
                    // the composer, with 6 last. Its Boolean result, not isTraceInProgress,
                    // decides whether the trace section is ended.
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.v(Modifier, 12, composer, 6)) {
                        traceEventEnd()
                    }
                }
            }
            // Index 1 is one of the branches that draw text directly instead of calling v.
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -882319089, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportArticleScreenKt.lambda-2.<anonymous> (SupportArticleScreen.kt:174)"
                        )
                    }
                    // The values read here are the color and the results of A for 13 and 19. They
                    // go into the third, fourth and eleventh argument slots of B2_2.b.
                    val color = AppColors.textSecondary
                    val fontSize = U3.a_2.A(13)
                    val lineHeight = U3.a_2.A(19)
                    // Arguments are positional: message, modifier, color, font size, and then the
                    // value stored as lineHeight in the eleventh slot, so shifting one moves every
                    // later value into another parameter. The modifier is built inside out: c_2.f
                    // runs on Modifier with 1.0f first, and a_2.j then wraps that result with 16
                    // and 8.
                    B2_2.b(
                        "This article wasn't opened during recon, so no body content is available \u2014 only its real title and stats (shown above) were captured from the article list.",
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f), 16, 8
                        ),
                        color, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null,
                        composer, 3510, 6, 130032
                    )
                    // Unlike the branches that call v, this one ends the trace whenever a trace is
                    // recording, which matches the check made before traceEventStart.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -671911515, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportArticleScreenKt.lambda-3.<anonymous> (SupportArticleScreen.kt:182)"
                        )
                    }
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.v(Modifier, 20, composer, 6)) {
                        traceEventEnd()
                    }
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -645765721, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportArticleScreenKt.lambda-4.<anonymous> (SupportArticleScreen.kt:196)"
                        )
                    }
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.v(Modifier, 16, composer, 6)) {
                        traceEventEnd()
                    }
                }
            }
            // Index 4 is the first of the bold headings. Indices 6, 18 and 20 repeat its argument
            // layout with other strings, sizes or padding.
            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1514790824, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportArticleScreenKt.lambda-5.<anonymous> (SupportArticleScreen.kt:198)"
                        )
                    }
                    // The call matches index 1 except that FontWeight.Bold goes in the sixth slot
                    // and 0L takes the line-height slot. a_2.j gets 16 and 6 here instead of 16
                    // and 8.
                    val color = AppColors.textPrimary
                    val fontSize = U3.a_2.A(15)
                    val fontWeight = FontWeight.Bold
                    B2_2.b(
                        "Share",
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f), 16, 6
                        ),
                        color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200118, 0, 131024
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            5 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1540936618, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportArticleScreenKt.lambda-6.<anonymous> (SupportArticleScreen.kt:230)"
                        )
                    }
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.v(Modifier, 20, composer, 6)) {
                        traceEventEnd()
                    }
                }
            }
            // Index 6 is identical to index 4 apart from the string and the trace key. A style
            // change meant for both headings has to be made in both branches.
            6 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1254472765, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportArticleScreenKt.lambda-7.<anonymous> (SupportArticleScreen.kt:234)"
                        )
                    }
                    val color = AppColors.textPrimary
                    val fontSize = U3.a_2.A(15)
                    val fontWeight = FontWeight.Bold
                    B2_2.b(
                        "Related articles",
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f), 16, 6
                        ),
                        color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200118, 0, 131024
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            7 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1519466879, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportArticleScreenKt.lambda-8.<anonymous> (SupportArticleScreen.kt:289)"
                        )
                    }
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.v(Modifier, 8, composer, 6)) {
                        traceEventEnd()
                    }
                }
            }
            // Indices 2, 5, 8 and 10 all pass 20 to v and differ only in trace key and label.
            8 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -715577920, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportArticleScreenKt.lambda-9.<anonymous> (SupportArticleScreen.kt:291)"
                        )
                    }
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.v(Modifier, 20, composer, 6)) {
                        traceEventEnd()
                    }
                }
            }
            // This branch passes 90, the largest number any branch gives to v.
            9 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            939579759, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportScreenKt.lambda-10.<anonymous> (SupportScreen.kt:476)"
                        )
                    }
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.v(Modifier, 90, composer, 6)) {
                        traceEventEnd()
                    }
                }
            }
            10 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1773335083, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportScreenKt.lambda-2.<anonymous> (SupportScreen.kt:319)"
                        )
                    }
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.v(Modifier, 20, composer, 6)) {
                        traceEventEnd()
                    }
                }
            }
            11 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -168773972, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportScreenKt.lambda-3.<anonymous> (SupportScreen.kt:321)"
                        )
                    }
                    // This is the only branch that calls P.e_2.k. It passes the result of
                    // l4.d_2.l() and the composer, with 48 last, and emits nothing else itself.
                    P.e_2.k(l4.d_2.l(), composer, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            12 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2110883027, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportScreenKt.lambda-4.<anonymous> (SupportScreen.kt:324)"
                        )
                    }
                    // baseModifier is kept in a local because it is used twice: once for the row
                    // modifier, and again for the gap passed to G3.t_2.f between the two texts.
                    val baseModifier = Modifier
                    val modifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.f(baseModifier, 1.0f), 16, 10
                    )
                    val verticalAlignment = Alignment.CenterVertically
                    // Row: measure policy, layout node and its content
                    composer.startReplaceableGroup(693286680)
                    // The measure policy comes from D.k.a and CenterVertically, with 48 last. It
                    // must exist before the node starts, because it is written onto the node only
                    // through the updater below.
                    val measurePolicy = D.b0_2.a(D.k.a, verticalAlignment, composer, 48)
                    composer.startReplaceableGroup(-1323940314)
                    // The key hash and the local map are read before startReusableNode, so they
                    // describe this position in the composition. Both are later stored on the
                    // node.
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val nodeFactory = p0.i_2.b
                    val content = n0.Y_2.i(modifier)
                    // startReusableNode must be followed by exactly one of createNode or useNode,
                    // and matched by endNode after the content. The if below chooses between them.
                    composer.startReusableNode()
                    // inserting is true when this item is composed for the first time, and a new
                    // node is then built from nodeFactory. On later passes the existing node is
                    // reused instead.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The updater writes the measure policy and the local map through the setters
                    // p0.i_2.e and p0.i_2.d. These writes must stay between the node start and
                    // endNode.
                    val updater = Updater<p0.j_2>(composer)
                    updater.set(measurePolicy, p0.i_2.e)
                    updater.set(currentCompositionLocalMap, p0.i_2.d)
                    val setCompositeKeyHash = p0.i_2.f
                    // The key-hash setter p0.i_2.f is applied through k4.b_2.m only when the node
                    // is new, or when the remembered value differs from currentCompositeKeyHash.
                    // Otherwise the write is skipped.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        k4.b_2.m(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    // content is derived from the row modifier by n0.Y_2.i and applied with a
                    // SkippableUpdater. 2058660585 is the same key that index 21 opens and closes
                    // by hand for its empty content.
                    k4.b_2.n(0, content, SkippableUpdater<p0.j_2>(composer), composer, 2058660585)
                    // rowScope is read only for a(1.0f, true), which becomes the modifier of the
                    // second text.
                    val rowScope = D.c0_2.a
                    val iconSize = U3.a_2.A(15)
                    // The first child gets no modifier and 0L for color, only the size from A(15).
                    // Its characters are given as an escaped surrogate pair.
                    B2_2.b(
                        "\ud83d\udca1", null, 0L, iconSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3078, 0, 131062
                    )
                    // The gap is G3.t_2.f applied to c_2.p(baseModifier, 8). It sits between the
                    // two B2_2.b calls, so moving it reorders the row's children.
                    G3.t_2.f(androidx.compose.foundation.layout.c_2.p(baseModifier, 8), composer, 6)
                    val color = AppColors.textSecondary
                    val fontSize = U3.a_2.A(13)
                    val lineHeight = U3.a_2.A(18)
                    // The argument order follows index 1, with the result of A(18) in the eleventh
                    // slot and rowScope's modifier second.
                    B2_2.b(
                        "Support Hub is now available \u2014 browse the Help Center below or start a chat.",
                        rowScope.a(1.0f, true), color, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false,
                        0, 0, null, null, composer, 3462, 6, 130032
                    )
                    // As in the other branches, the trace section is closed only when this Boolean
                    // call returns true. The call comes after both texts of the row.
                    // Closes the row's content group, its node and the two groups opened for it, in reverse order.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    if (C0.K_2.x(composer)) {
                        traceEventEnd()
                    }
                }
            }
            // This branch passes 4, the smallest number any branch gives to v.
            13 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            241975214, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportScreenKt.lambda-5.<anonymous> (SupportScreen.kt:335)"
                        )
                    }
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.v(Modifier, 4, composer, 6)) {
                        traceEventEnd()
                    }
                }
            }
            14 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1640671162, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportScreenKt.lambda-6.<anonymous> (SupportScreen.kt:372)"
                        )
                    }
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.v(Modifier, 8, composer, 6)) {
                        traceEventEnd()
                    }
                }
            }
            15 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1700133841, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportScreenKt.lambda-7.<anonymous> (SupportScreen.kt:375)"
                        )
                    }
                    // The row is built like index 12's, but without a separate baseModifier,
                    // because Modifier is used only once here.
                    val modifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f), 16, 10
                    )
                    // Index 15 passes D.k.f where index 12 passes D.k.a. It also passes 54 instead
                    // of 48 as the last argument to D.b0_2.a.
                    val horizontalArrangement = D.k.f
                    val verticalAlignment = Alignment.CenterVertically
                    // Row: measure policy, layout node and its content
                    composer.startReplaceableGroup(693286680)
                    val measurePolicy = D.b0_2.a(horizontalArrangement, verticalAlignment, composer, 54)
                    composer.startReplaceableGroup(-1323940314)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val nodeFactory = p0.i_2.b
                    val content = n0.Y_2.i(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<p0.j_2>(composer)
                    updater.set(measurePolicy, p0.i_2.e)
                    updater.set(currentCompositionLocalMap, p0.i_2.d)
                    val setCompositeKeyHash = p0.i_2.f
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        k4.b_2.m(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    k4.b_2.n(0, content, SkippableUpdater<p0.j_2>(composer), composer, 2058660585)
                    // The row's only child is this text. Its modifier slot is null, and size 16
                    // with bold weight is passed inline rather than through locals.
                    B2_2.b(
                        "Top questions", null, AppColors.textPrimary, U3.a_2.A(16), null, FontWeight.Bold, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
                    )
                    // The trace section is closed only when this call returns true, after the
                    // heading text.
                    // Closes the row's content group, its node and the two groups opened for it, in reverse order.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    if (C0.K_2.x(composer)) {
                        traceEventEnd()
                    }
                }
            }
            // Indices 16 and 17 are identical apart from the trace key and label, and both pass 14
            // to v.
            16 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            652724400, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportScreenKt.lambda-8.<anonymous> (SupportScreen.kt:398)"
                        )
                    }
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.v(Modifier, 14, composer, 6)) {
                        traceEventEnd()
                    }
                }
            }
            17 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            528830573, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportScreenKt.lambda-9.<anonymous> (SupportScreen.kt:452)"
                        )
                    }
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.v(Modifier, 14, composer, 6)) {
                        traceEventEnd()
                    }
                }
            }
            // Index 18 is the only branch that gives a_2.j the values 16 and 12. Every other
            // padded text or row uses 6, 8 or 10 as the second value.
            18 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -293481035, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportSelfServiceScreensKt.lambda-1.<anonymous> (SupportSelfServiceScreens.kt:112)"
                        )
                    }
                    val color = AppColors.textPrimary
                    val fontSize = U3.a_2.A(16)
                    val fontWeight = FontWeight.Bold
                    B2_2.b(
                        "Why was the deposit not credited?",
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f), 16, 12
                        ),
                        color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200118, 0, 131024
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // This branch passes 24 to v, more than any other branch except index 9.
            19 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -756280724, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportSelfServiceScreensKt.lambda-2.<anonymous> (SupportSelfServiceScreens.kt:133)"
                        )
                    }
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.v(Modifier, 24, composer, 6)) {
                        traceEventEnd()
                    }
                }
            }
            // The text call matches index 18's except for the string and the a_2.j values 16 and
            // 8.
            20 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -108053267, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportSelfServiceScreensKt.lambda-3.<anonymous> (SupportSelfServiceScreens.kt:135)"
                        )
                    }
                    val color = AppColors.textPrimary
                    val fontSize = U3.a_2.A(16)
                    val fontWeight = FontWeight.Bold
                    B2_2.b(
                        "Refund history",
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f), 16, 8
                        ),
                        color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200118, 0, 131024
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            21 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1188401647, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportSelfServiceScreensKt.lambda-4.<anonymous> (SupportSelfServiceScreens.kt:147)"
                        )
                    }
                    // Empty 1-unit-high row with a background, used as a divider line
                    val modifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f), 16, 8
                            ), 1
                        ),
                        AppColors.divider, a0.F_2.a
                    )
                    // This starts the same row structure as indices 12 and 15, using the modifier
                    // built above. That modifier applies c_2.f, then a_2.j(16, 8), then c_2.h(1),
                    // and last foundation a_2.b with AppColors.divider and a0.F_2.a.
                    composer.startReplaceableGroup(693286680)
                    // The last argument is 0 here, against 48 and 54 in the other two rows.
                    val measurePolicy = D.b0_2.a(D.k.a, Alignment.CenterVertically, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val nodeFactory = p0.i_2.b
                    val content = n0.Y_2.i(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<p0.j_2>(composer)
                    updater.set(measurePolicy, p0.i_2.e)
                    updater.set(currentCompositionLocalMap, p0.i_2.d)
                    val setCompositeKeyHash = p0.i_2.f
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        k4.b_2.m(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    // Here content is invoked directly rather than through k4.b_2.n, so its 0 flag
                    // is passed straight to it.
                    content.invoke(SkippableUpdater<p0.j_2>(composer), composer, 0)
                    // Opening and at once closing 2058660585 leaves the row without children while
                    // keeping the same group layout as the other rows. Removing the pair would
                    // change the slot structure that recomposition expects at this position.
                    composer.startReplaceableGroup(2058660585)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // This row ends the trace whenever a trace is recording, not on the result of
                    // C0.K_2.x as the other two rows do.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // This branch is reached by index 22, held in selfServiceFooter, and by any value
                // outside 0 to 21.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1836629104, changed, -1,
                            "com.example.app.ui.screens.support.ComposableSingletons\$SupportSelfServiceScreensKt.lambda-5.<anonymous> (SupportSelfServiceScreens.kt:148)"
                        )
                    }
                    // P2POrderCard.render gets null first and 0 and 1 after the composer. What
                    // this item shows depends wholly on that call.
                    P2POrderCard.render(null, composer, 0, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }

    /**
     * The companion holds 23 instances, indices 0 to 22, each created once when the companion is
     * initialised. Arity 3 matches the three parameters of invoke.
     */
    companion object {
        @JvmField
        val articleTopSpacer = SupportComposables(3, 0)

        /**
         * Index 1 is the message text drawn with line height 19.
         */
        @JvmField
        val articleNoBodyText = SupportComposables(3, 1)

        @JvmField
        val articleBottomSpacer = SupportComposables(3, 2)

        @JvmField
        val articleTextSpacer = SupportComposables(3, 3)

        /**
         * Index 4 is the bold heading with a_2.j values 16 and 6.
         */
        @JvmField
        val articleShareButton = SupportComposables(3, 4)

        @JvmField
        val articleShareSpacer = SupportComposables(3, 5)

        @JvmField
        val relatedArticlesHeader = SupportComposables(3, 6)

        /**
         * Index 7 passes 8 to v, and index 8, in the next field, passes 20.
         */
        @JvmField
        val supportSpacerEight = SupportComposables(3, 7)

        @JvmField
        val supportSpacerNine = SupportComposables(3, 8)

        /**
         * Index 9 passes 90 to v.
         */
        @JvmField
        val supportSpacerNinety = SupportComposables(3, 9)

        @JvmField
        val supportSpacerTwenty = SupportComposables(3, 10)

        /**
         * Index 11 is the branch that delegates to P.e_2.k.
         */
        @JvmField
        val supportHelpCenterBar = SupportComposables(3, 11)

        /**
         * Index 12 is the hand-built row with two texts and a gap.
         */
        @JvmField
        val supportHubIntro = SupportComposables(3, 12)

        /**
         * Index 13 passes 4 to v.
         */
        @JvmField
        val supportSpacerFour = SupportComposables(3, 13)

        @JvmField
        val supportSpacerEightB = SupportComposables(3, 14)

        /**
         * Index 15 is the hand-built row holding the bold text sized from A(16).
         */
        @JvmField
        val topQuestionsHeader = SupportComposables(3, 15)

        @JvmField
        val supportSpacerFourteen = SupportComposables(3, 16)

        @JvmField
        val supportSpacerFourteenB = SupportComposables(3, 17)

        /**
         * Index 18 is the bold text with a_2.j values 16 and 12.
         */
        @JvmField
        val depositQuestion = SupportComposables(3, 18)

        @JvmField
        val supportSpacerTwentyFour = SupportComposables(3, 19)

        @JvmField
        val refundHistoryHeader = SupportComposables(3, 20)

        /**
         * Index 21 is the childless row with the divider background.
         */
        @JvmField
        val selfServiceButtonRow = SupportComposables(3, 21)

        /**
         * Index 22 has no case of its own and is handled by else.
         */
        @JvmField
        val selfServiceFooter = SupportComposables(3, 22)
    }
}
