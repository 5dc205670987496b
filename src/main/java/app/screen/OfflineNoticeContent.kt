/*
 * Draws an offline banner as a row node holding a cloud-off icon, a spacer and the text "No
 * internet connection", with the icon and text in one shared color. The row node is created on
 * first insertion and reused on recomposition. Its measure policy, composition locals and key hash
 * are pushed into it through Updater calls. The icon vector is built on first use and kept in a
 * static field, so later calls reuse it.
 */
package app.screen

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import C0.K_2
import D.b0_2
import R.B2_2
import R.s0_2
import a0.F_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.c_2
import bridge.ComposablesKt
import androidx.compose.runtime.Composer
import bridge.ComposerKt
import bridge.SkippableUpdater
import bridge.Updater
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import n0.Y_2
import theme.Theme

object OfflineNoticeContent : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Nothing here checks changedFlags or whether the composer is skipping, so every call emits
     * the full banner.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changedFlags: Int) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                2083285948,
                changedFlags,
                -1,
                "com.fenvero.app.ComposableSingletons\$MainActivityKt.lambda-1.<anonymous> (MainActivity.kt:165)",
            )
        }
        // Full-width banner row: cloud-off icon, spacer and message.
        val baseModifier = Modifier
        // The background step wraps the width step, and the call with 16 and 6 wraps both, so it
        // is applied last.
        val modifier = androidx.compose.foundation.layout.a_2.j(
            androidx.compose.foundation.a_2.b(c_2.f(baseModifier, 1.0f), Theme.bannerBackground, F_2.a),
            16f,
            6f,
        )
        val horizontalArrangement = D.k.d
        val verticalAlignment = Alignment.CenterVertically
        composer.startReplaceableGroup(693286680)
        // The row's measure policy is derived from the arrangement and CenterVertically, so the
        // icon, spacer and text share one vertical alignment.
        val measurePolicy = b0_2.a(horizontalArrangement, verticalAlignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val nodeFactory = p0.i_2.b
        val skippableContent: ComposableLambda = Y_2.i(modifier)
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        // Creates the row node on first insertion, otherwise reuses it.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val nodeComposer = Updater.constructor_impl(composer)
        Updater.set_impl_2(nodeComposer, measurePolicy, p0.i_2.e)
        Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, p0.i_2.d)
        val setCompositeKeyHash = p0.i_2.f
        // The key hash is rewritten only when the node is new or the stored hash differs from the
        // current one.
        if (nodeComposer.inserting || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
            k4.b_2.m(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKeyHash)
        }
        k4.b_2.n(
            0,
            skippableContent,
            SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
            composer,
            2058660585,
        )
        // The cloud-off vector is built once and cached.
        var cloudOff = a.a_2.e
        // a.a_2.e stays null until the first build stores the vector; after that, calls skip
        // straight to drawing.
        if (cloudOff == null) {
            val builder = e0.e_2("Filled.CloudOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = app.pathdata.H_2.a
            val fill = SolidColor(a0.s_2.b)
            val path = K_2.g(19.35f, 10.04f)
            path.f(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
            path.g(-1.48f, 0.0f, -2.85f, 0.43f, -4.01f, 1.17f)
            path.k(1.46f, 1.46f)
            path.f(10.21f, 6.23f, 11.08f, 6.0f, 12.0f, 6.0f)
            path.g(3.04f, 0.0f, 5.5f, 2.46f, 5.5f, 5.5f)
            path.q(0.5f)
            path.h(19.0f)
            path.g(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f)
            path.g(0.0f, 1.13f, -0.64f, 2.11f, -1.56f, 2.62f)
            path.k(1.45f, 1.45f)
            path.f(23.16f, 18.16f, 24.0f, 16.68f, 24.0f, 15.0f)
            path.g(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
            // Each path.e() closes a subpath, so three closed subpaths make up the shape, all
            // added below as one path.
            path.e()
            path.l(3.0f, 5.27f)
            path.k(2.75f, 2.74f)
            path.f(2.56f, 8.15f, 0.0f, 10.77f, 0.0f, 14.0f)
            path.g(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
            path.i(11.73f)
            path.k(2.0f, 2.0f)
            path.j(21.0f, 20.73f)
            path.j(4.27f, 4.0f)
            path.j(3.0f, 5.27f)
            path.e()
            path.l(7.73f, 10.0f)
            path.k(8.0f, 8.0f)
            path.h(6.0f)
            path.g(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f)
            path.n(1.79f, -4.0f, 4.0f, -4.0f)
            path.i(1.73f)
            path.e()
            // The path is added with a solid fill made from a0.s_2.b, the same color later used as
            // the icon tint and the text color.
            e0.e_2.a(builder, path.d, 0, "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336)
            cloudOff = builder.b()
            a.a_2.e = cloudOff
        }
        val tint = a0.s_2.b
        s0_2.a(cloudOff, null, c_2.m(baseModifier, 15f), tint, composer, 3504, 0)
        G3.t_2.f(c_2.m(baseModifier, 8f), composer, 6)
        // The message text uses the same color as the icon, at SemiBold weight.
        B2_2.b(
            "No internet connection",
            null,
            tint,
            U3.a_2.z(12.5),
            null,
            FontWeight.SemiBold,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            200070,
            0,
            131026,
        )
        // Closes the row's content group, its node and the two groups opened for it, in reverse order.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (K_2.x(composer)) {
            ComposerKt.traceEventEnd()
        }
    }

}
