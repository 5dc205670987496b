/*
 * Chooses and composes one screen for each route string that the app root's animated content
 * passes in, driving the Compose Composer directly. The constructor captures the shared
 * MutableState holders, a set of keys and a CoroutineScope. invoke tests the route against exact
 * names and prefixes in a fixed order and composes only the first match. Each branch opens a
 * replaceable group and builds its callbacks once, caching them in the composer's remembered slots
 * and rebuilding one only when a holder it captures is replaced. It then calls a screen composable
 * and closes its groups before returning. A route that matches no test falls through to a layout
 * holding animated tab content and an optional tab bar.
 */
package app.screen

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.text.StateResetLambda
import app.text.StateUpdateLambda2

import app.ui3.ActionLambda

import composition.ComposerHelper

import app.ui.pairpicker.AppScreen

import nodes.ComposeNodeHelper

import app.ui.p2p.P2PScreenKt

import app.ui.buysell.ChipGroup
import app.ui.screens2.CoinDetailScreenKt
import app.ui.screens2.GuestProfileScreenKt
import app.ui.screens2.KycVerificationScreenKt
import app.ui.screens2.ProfilePopularScreensKt
import app.ui.screens2.ProfileScreenKt
import app.ui.screens2.TradFiScreenKt
import app.ui.screens2.UserCenterScreenKt
import app.ui.screens2.VerificationStatus

import app.ui.buysell.AppUtils
import app.ui.buysell.ComposeScreens
import app.ui.buysell.FloatMath
import ui.SupportScreenKt
import app.ui.buysell.WalletUi
import app.ui.buysell.WithdrawScreenKt

import bridge.ComposablesKt
import androidx.compose.runtime.Composer
import bridge.EffectsKt
import androidx.compose.runtime.MutableState
import bridge.SkippableUpdater
import bridge.Updater
import bridge.ComposablesKt.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.composableLambda

import kotlin.jvm.internal.Lambda


/**
 * Content of the app root's animated content: picks the screen for each route key.
 */
class AppRootContent(
    @JvmField val sessionState: MutableState<Any?>,
    @JvmField val authState: MutableState<Any?>,
    @JvmField val userInfoState: MutableState<Any?>,
    @JvmField val balanceState: MutableState<Any?>,
    @JvmField val tabState: MutableState<Any?>,
    @JvmField val menuState: MutableState<Any?>,
    @JvmField val quickListState: MutableState<Any?>,
    @JvmField val quickKeys: Set<String>,
    @JvmField val secondaryState: MutableState<Any?>,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val coinState: MutableState<Any?>,
    @JvmField val tradfiState: MutableState<Any?>,
) : Lambda<Unit>(4), (AnimatedContentScope, String, Composer, Int) -> Unit
{

    // Called once per displayed route with the content scope, the route string and the active
    // Composer; the class extends Lambda with arity 4 so it can stand in for the four-argument
    // function type. The if/else chain depends on order. Exact routes such as "kyc" or "p2p" are
    // compared with ==, and prefixed routes are matched with startsWith. A new route whose text
    // begins with an existing prefix would therefore be caught by the earlier branch. Every branch
    // must end exactly as many groups as it starts, because the caller's own groups continue after
    // this returns.
    override fun invoke(
        scope: AnimatedContentScope,
        state: String,
        composer: Composer,
        changedFlags: Int
    ) {
        if (state == "kyc") {
            // Outer group for the KYC branch. Each route composes under its own key, so when the
            // route changes the composer replaces the whole group and does not try to reuse slots
            // laid out by a different screen. The inner group opened next holds only the cached
            // callbacks and their change flags. It is closed right after those are stored, before
            // the screen is called.
            composer.startReplaceableGroup(-1594637606)
            composer.startReplaceableGroup(-1594636193)
            // Kotlin's infix or on Booleans evaluates both sides, so both changed calls run on
            // every pass. That matters because each call reads and overwrites its own slot. A
            // short-circuit || that skipped one call would shift every slot after it. changed
            // compares the holder objects, not the values inside them, so writing new data into
            // sessionState or authState does not by itself rebuild the callback.
            val changed = composer.changed(sessionState) or composer.changed(authState)

            var value = composer.rememberedValue()

            // Standard remember pattern. rememberedValue yields Composer.Empty the first time this
            // slot is reached, so the callback is built on first composition and again only when a
            // captured holder was replaced. Otherwise the cached instance is reused. That keeps
            // the lambda's identity stable across passes, which lets the receiving screen skip
            // work when nothing else changed.
            if (changed || value == Composer.Companion.Empty) {
                // StateWriterAction takes two holders and a trailing integer, which is passed
                // through as given. This method also builds it with 4 over balance and tab, with 1
                // over coin and tab, and with 2 over session and tab. Each block's holder order
                // and integer belong together and must be kept as written when copying a block.
                value = StateWriterAction(
                    authState,
                    sessionState,
                    0
                )

                composer.updateRememberedValue(value)
            }

            // The remembered slot is typed Any?, so the cached object is cast back to the function
            // type the screen expects. At runtime the cast checks only that the object is a
            // zero-argument function, because generic types are erased.
            val kycAction = value as () -> Unit
            composer.endReplaceableGroup()
            // Reading .value during composition subscribes this scope to userInfoState, so a later
            // write to it recomposes the KYC screen. The cast requires the state to hold a
            // VerificationStatus: null or any other type throws ClassCastException here, before
            // the screen call is reached.
            val value2 = userInfoState.value as VerificationStatus
            composer.startReplaceableGroup(-1594632412)

            // Second cached callback, keyed only on the userInfoState holder. It is built as
            // StateUpdateLambda2 with a leading 1 and handed over as a one-argument function,
            // unlike the zero-argument kycAction above.
            val changed2 = composer.changed(userInfoState)
            var value3 = composer.rememberedValue()

            if (changed2 || value3 == Composer.Companion.Empty) {
                value3 = StateUpdateLambda2(
                    1,
                    userInfoState
                )

                composer.updateRememberedValue(value3)
            }

            composer.endReplaceableGroup()

            // The screen receives the status read above, not the holder itself. It therefore sees
            // a new status only through the recomposition that the earlier read triggers.
            // Arguments are positional in the callee's declared order, and the leading 0 is passed
            // through unchanged.
            KycVerificationScreenKt.KycVerificationScreen(
                0,
                kycAction,
                value3 as (Any?) -> Unit,
                composer,
                value2
            )

            // Closes the outer KYC group. The inner group was already closed, so starts and ends
            // balance when this branch finishes.
            composer.endReplaceableGroup()
        }
        else if (state.startsWith("buysell:")) {
            // Routes beginning with buysell: land here. The route and that prefix go through
            // a4.k.p1, and the result is converted with toBoolean and handed to the buy/sell
            // screen. The asset argument is the fixed string "BTC" whatever the route holds.
            composer.startReplaceableGroup(-1594629782)
            // String.toBoolean is true only for "true" ignoring case. A result of "TRUE" gives
            // true, while "1" or "yes" give false. Nothing here rejects a value that is neither.
            val boolean = a4.k.p1(state, "buysell:").toBoolean()
            composer.startReplaceableGroup(-1594625912)

            val changed3 = composer.changed(balanceState)
            var value4 = composer.rememberedValue()

            // StateResetLambda is built throughout this method from one holder and an integer.
            // Each number from 4 to 24 appears exactly once, and this block uses 19 over
            // balanceState. When adding or copying a block, give it a number not used elsewhere so
            // cached callbacks for different screens stay distinguishable.
            if (changed3 || value4 == Composer.Companion.Empty) {
                value4 = StateResetLambda(
                    19,
                    balanceState
                )

                composer.updateRememberedValue(value4)
            }

            val balanceAction = value4 as () -> Unit

            // The flag for the second callback joins the result of g_2.B, given a key and
            // balanceState, with changed(tabState). Because or does not short-circuit, both run
            // every pass, and the StateWriterAction below is rebuilt when either the balance
            // holder or the tab holder was replaced.
            val changed4 =
                androidx.camera.core.impl.g_2.B(
                    composer,
                    -1594624123,
                    balanceState
                ) or
                        composer.changed(tabState)

            var value5 = composer.rememberedValue()

            if (changed4 || value5 == Composer.Companion.Empty) {
                value5 = StateWriterAction(
                    balanceState,
                    tabState,
                    4
                )

                composer.updateRememberedValue(value5)
            }

            val tabAction = value5 as () -> Unit
            composer.endReplaceableGroup()

            // Only the Boolean varies with the route; the two callbacks come from the cache above.
            // The 6 and 0 after the composer are passed through unchanged, as are the trailing
            // integers in the other screen calls of this method.
            WithdrawScreenKt.BuySellScreen(
                "BTC",
                boolean,
                balanceAction,
                tabAction,
                composer,
                6,
                0
            )

            composer.endReplaceableGroup()
        }
        else if (state.startsWith("comingsoon:")
        ) {
            // Routes beginning with comingsoon: show a placeholder screen with a title and an
            // icon. The same a4.k.p1 call on the route and prefix supplies both the displayed text
            // and the key for the icon lookup, so the two always come from one value. For example,
            // a result of "Earn" shows that text with the icon returned by Z2.b_2.t().
            composer.startReplaceableGroup(-1594620297)
            val text = a4.k.p1(
                state,
                "comingsoon:"
            )

            // Computed by the same call as text and matched below with when, which compares by
            // equals. Matching is therefore case-sensitive: "rewards" does not hit the "Rewards"
            // case.
            val iconName = a4.k.p1(
                state,
                "comingsoon:"
            )

            // Icons built here are cached in their static fields on first use.
            val icon = when (iconName) {
                "Rewards" -> {
                    // b_2.l is a shared static slot. Once it is filled here, any other code that
                    // reads it gets this same icon object, and only a null value triggers a
                    // rebuild.
                    var cached = android.support.v4.media.session.b_2.l
                    if (cached == null) {
                        // The builder is given the name "Filled.Redeem" and 24 for each size
                        // argument, and the following literals are passed as given. The builder
                        // collects the path added below and produces the finished icon.
                        val builder = e0.e_2("Filled.Redeem", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = app.pathdata.H_2.a
                        val black = a0.s_2.b
                        val brush = SolidColor(black)
                        // The calls on path that follow carry the icon's literal coordinates and
                        // stay in the given order. Their result is read through path.d only after
                        // the whole sequence has run.
                        val path = d4.l_2(1, false)
                        path.l(20.0f, 6.0f)
                        path.i(-2.18f)
                        path.g(0.11f, -0.31f, 0.18f, -0.65f, 0.18f, -1.0f)
                        path.g(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                        path.g(-1.05f, 0.0f, -1.96f, 0.54f, -2.5f, 1.35f)
                        path.k(-0.5f, 0.67f)
                        path.k(-0.5f, -0.68f)
                        path.f(10.96f, 2.54f, 10.05f, 2.0f, 9.0f, 2.0f)
                        path.f(7.34f, 2.0f, 6.0f, 3.34f, 6.0f, 5.0f)
                        path.g(0.0f, 0.35f, 0.07f, 0.69f, 0.18f, 1.0f)
                        path.j(4.0f, 6.0f)
                        path.g(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f)
                        path.j(2.0f, 19.0f)
                        path.g(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f)
                        path.i(16.0f)
                        path.g(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
                        path.j(22.0f, 8.0f)
                        path.g(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f)
                        path.e()
                        path.l(15.0f, 4.0f)
                        path.g(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                        path.n(-0.45f, 1.0f, -1.0f, 1.0f)
                        path.n(-1.0f, -0.45f, -1.0f, -1.0f)
                        path.n(0.45f, -1.0f, 1.0f, -1.0f)
                        path.e()
                        path.l(9.0f, 4.0f)
                        path.g(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                        path.n(-0.45f, 1.0f, -1.0f, 1.0f)
                        path.n(-1.0f, -0.45f, -1.0f, -1.0f)
                        path.n(0.45f, -1.0f, 1.0f, -1.0f)
                        path.e()
                        path.l(20.0f, 19.0f)
                        path.j(4.0f, 19.0f)
                        path.q(-2.0f)
                        path.i(16.0f)
                        path.q(2.0f)
                        path.e()
                        path.l(20.0f, 14.0f)
                        path.j(4.0f, 14.0f)
                        path.j(4.0f, 8.0f)
                        path.i(5.08f)
                        path.j(7.0f, 10.83f)
                        path.j(8.62f, 12.0f)
                        path.j(11.0f, 8.76f)
                        path.k(1.0f, -1.36f)
                        path.k(1.0f, 1.36f)
                        path.j(15.38f, 12.0f)
                        path.j(17.0f, 10.83f)
                        path.j(14.92f, 8.0f)
                        path.j(20.0f, 8.0f)
                        path.q(6.0f)
                        path.e()
                        // Hands the collected path.d and the SolidColor brush to the builder
                        // together with literal drawing parameters. builder.b() then yields the
                        // icon that is stored in the static field and returned from this branch of
                        // the when.
                        e0.e_2.a(builder, path.d, 0, "", brush, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336)
                        cached = builder.b()
                        android.support.v4.media.session.b_2.l = cached
                    }
                    cached
                }
                "Referral" -> android.support.v4.media.session.b_2.y()
                "Earn" -> Z2.b_2.t()
                "IPO Prime" -> android.support.v4.media.session.b_2.t()
                "Trading bots" -> U3.a_2.y()
                else -> {
                    // Any value without its own case, including a case variant such as "earn",
                    // gets the "Filled.Apps" icon. That icon is cached in G3.t_2.b on first use,
                    // in the same way as the Rewards icon.
                    var cached = G3.t_2.b
                    if (cached == null) {
                        val builder = e0.e_2("Filled.Apps", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = app.pathdata.H_2.a
                        val black = a0.s_2.b
                        val brush = SolidColor(black)
                        val path = d4.l_2(1, false)
                        path.l(4.0f, 8.0f)
                        path.i(4.0f)
                        path.j(8.0f, 4.0f)
                        path.j(4.0f, 4.0f)
                        path.q(4.0f)
                        path.e()
                        path.l(10.0f, 20.0f)
                        path.i(4.0f)
                        path.q(-4.0f)
                        path.i(-4.0f)
                        path.q(4.0f)
                        path.e()
                        path.l(4.0f, 20.0f)
                        path.i(4.0f)
                        path.q(-4.0f)
                        path.j(4.0f, 16.0f)
                        path.q(4.0f)
                        path.e()
                        path.l(4.0f, 14.0f)
                        path.i(4.0f)
                        path.q(-4.0f)
                        path.j(4.0f, 10.0f)
                        path.q(4.0f)
                        path.e()
                        path.l(10.0f, 14.0f)
                        path.i(4.0f)
                        path.q(-4.0f)
                        path.i(-4.0f)
                        path.q(4.0f)
                        path.e()
                        path.l(16.0f, 4.0f)
                        path.q(4.0f)
                        path.i(4.0f)
                        path.j(20.0f, 4.0f)
                        path.i(-4.0f)
                        path.e()
                        path.l(10.0f, 8.0f)
                        path.i(4.0f)
                        path.j(14.0f, 4.0f)
                        path.i(-4.0f)
                        path.q(4.0f)
                        path.e()
                        path.l(16.0f, 14.0f)
                        path.i(4.0f)
                        path.q(-4.0f)
                        path.i(-4.0f)
                        path.q(4.0f)
                        path.e()
                        path.l(16.0f, 20.0f)
                        path.i(4.0f)
                        path.q(-4.0f)
                        path.i(-4.0f)
                        path.q(4.0f)
                        path.e()
                        // Same closing steps as the Rewards icon: add the path with the black
                        // brush, build, and keep the result in G3.t_2.b so later passes skip the
                        // whole path sequence.
                        e0.e_2.a(builder, path.d, 0, "", brush, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336)
                        cached = builder.b()
                        G3.t_2.b = cached
                    }
                    cached
                }
            }

            // Inner group for the placeholder's back action. It is cached against the menuState
            // holder only, so changes to other shared state leave it intact.
            composer.startReplaceableGroup(-1594611538)

            val changed5 = composer.changed(menuState)
            var value6 = composer.rememberedValue()

            if (changed5 || value6 == Composer.Companion.Empty) {
                // StateSetterAction is built four times in this method, once each with 6, 7, 8 and
                // 9, and each time over a single holder: menu, quick list, secondary and session.
                // This block uses 6.
                value6 = StateSetterAction(
                    6,
                    menuState
                )

                composer.updateRememberedValue(value6)
            }

            val menuAction = value6 as () -> Unit
            composer.endReplaceableGroup()
            // The icon and text follow the composer in the callee's own parameter order, and the
            // leading 48 is passed through unchanged.
            AppUtils.comingSoonScreen(
                48,
                menuAction,
                composer,
                icon,
                text
            )

            composer.endReplaceableGroup()

            return
        }
        else {
            // Routes beginning with quick: show a quick-action chip group. Two callbacks are
            // cached: a back action over quickListState, and a one-argument content callback that
            // captures four holders and the key set.
            val isQuick = state.startsWith("quick:")
            if (isQuick) {
                composer.startReplaceableGroup(-1594607654)
                // The a4.k.p1 result for this route and prefix becomes the label given to
                // QuickActions; it is not checked against quickKeys here.
                val label: String = a4.k.p1(state, "quick:")

                composer.startReplaceableGroup(-1594604786)
                val changed6 = composer.changed(quickListState)
                var value7 = composer.rememberedValue()

                if (changed6 || value7 == Composer.Companion.Empty) {
                    value7 = StateSetterAction(
                        7,
                        quickListState
                    )

                    composer.updateRememberedValue(value7)
                }

                val quickListAction = value7 as () -> Unit

                // This flag covers every value the LabelSelectAction captures. The quick-list,
                // session, secondary and menu holders are checked with changed, and the key set
                // with changedInstance, which compares by identity, so a new Set with the same
                // contents still forces a rebuild. All five checks run on every pass because or
                // does not short-circuit.
                val changed13 =
                    androidx.camera.core.impl.g_2.B(
                        composer,
                        -1594602801,
                        quickListState
                    ) or
                            composer.changedInstance(quickKeys) or
                            composer.changed(
                                sessionState
                            ) or
                            composer.changed(
                                secondaryState
                            ) or
                            composer.changed(
                                menuState
                            )

                var value8 = composer.rememberedValue()

                if (changed13 || value8 == Composer.Companion.Empty) {
                    // LabelSelectAction is built four times in this method, with 3, 0, 1 and 2 as
                    // the last argument and the first three arguments in different orders. Here
                    // quickListState comes first. The guest route puts sessionState first, and the
                    // user-center and profile routes put quickKeys first. Keep each block's order
                    // exactly as written.
                    value8 = LabelSelectAction(
                         quickListState,
                         quickKeys,
                         sessionState,
                         secondaryState,
                         menuState,
                         3
                     )

                    composer.updateRememberedValue(value8)
                }

                val contentAction = value8 as (Any?) -> Unit
                composer.endReplaceableGroup()
                // QuickActions gets the back action and the content callback positionally,
                // followed by the composer and the label; the leading 0 is passed through.
                ChipGroup.QuickActions(
                    0,
                    quickListAction,
                    contentAction,
                    composer,
                    label
                )

                composer.endReplaceableGroup()
                return
            }
            else {
                // Routes beginning with secondary: follow the quick branch's shape, but cache only
                // a back action over secondaryState. The a4.k.p1 result is passed straight to
                // SecondaryScreenHost as the label.
                val isSecondary = state.startsWith("secondary:")
                if (isSecondary) {
                    composer.startReplaceableGroup(-1594597856)
                    val label2 = a4.k.p1(state, "secondary:")

                    composer.startReplaceableGroup(-1594594708)
                    val changed14 = composer.changed(secondaryState)
                    var value10 = composer.rememberedValue()

                    if (changed14 || value10 == Composer.Companion.Empty) {
                        value10 = StateSetterAction(
                            8,
                            secondaryState
                        )

                        composer.updateRememberedValue(value10)
                    }

                    val secondaryAction = value10 as () -> Unit
                    composer.endReplaceableGroup()
                    ProfilePopularScreensKt.SecondaryScreenHost(
                        label2,
                        secondaryAction,
                        composer,
                        0
                    )

                    composer.endReplaceableGroup()
                    return
                } else {
                    // The "auth" route runs the authentication flow with two callbacks. One is
                    // built over sessionState alone. The other captures the auth, user-info,
                    // session and tab holders together with the coroutine scope.
                    val isAuth = state == "auth"
                    if (isAuth) {
                        composer.startReplaceableGroup(-1594592222)

                        composer.startReplaceableGroup(-1594591260)
                        val changed7 = composer.changed(sessionState)
                        var value9 = composer.rememberedValue()

                        if (changed7 || value9 == Composer.Companion.Empty) {
                            value9 = StateSetterAction(
                                9,
                                sessionState
                            )

                            composer.updateRememberedValue(value9)
                        }

                        val sessionAction = value9 as () -> Unit

                        // Five checks guard HomeResetAction. The scope goes through
                        // changedInstance because it is a plain object rather than a state holder,
                        // so handing this class a different scope instance rebuilds the callback.
                        // As elsewhere, or keeps every check running on each pass.
                        val changed8 =
                            androidx.camera.core.impl.g_2.B(
                                composer,
                                -1594589601,
                                authState
                            ) or
                                    composer.changedInstance(
                                        coroutineScope
                                    ) or
                                    composer.changed(
                                        userInfoState
                                    ) or
                                    composer.changed(
                                        sessionState
                                    ) or
                                    composer.changed(
                                        tabState
                                    )

                        var value10 = composer.rememberedValue()

                        if (changed8 || value10 == Composer.Companion.Empty) {
                            // This route builds HomeResetAction with the tab holder included. The
                            // p2p-auth route below builds ActionLambda from the same values minus
                            // tabState. Both routes feed AppUtils.authFlow, so they share the flow
                            // screen but not their completion callback.
                            value10 = HomeResetAction(
                                authState,
                                coroutineScope,
                                userInfoState,
                                sessionState,
                                tabState
                            )

                            composer.updateRememberedValue(value10)
                        }

                        val authAction = value10 as () -> Unit
                        composer.endReplaceableGroup()

                        // authFlow takes the session action first and the completion callback
                        // second; both have the same function type, so swapping them would still
                        // compile.
                        AppUtils.authFlow(
                            sessionAction,
                            authAction,
                            composer,
                            0
                        )

                        composer.endReplaceableGroup()
                        return
                    } else {
                        // Routes beginning with coin: open coin details with the a4.k.p1 result
                        // passed as given. Two callbacks are cached: StateResetLambda 4 over
                        // coinState, and StateWriterAction 1 over coinState and tabState.
                        val isCoin = state.startsWith("coin:")
                        if (isCoin) {
                            composer.startReplaceableGroup(-1594582007)
                            val label4 =
                                a4.k.p1(state, "coin:")

                            composer.startReplaceableGroup(-1594579443)
                            val changed15 = composer.changed(coinState)

                            var value12 = composer.rememberedValue()

                            if (changed15 || value12 == Composer.Companion.Empty) {
                                value12 = StateResetLambda(
                                    4,
                                    coinState
                                )

                                composer.updateRememberedValue(value12)
                            }

                            val coinAction = value12 as () -> Unit
                            // The writer callback depends on both coin and tab holders, so
                            // replacing either one rebuilds it; the plain reset callback above
                            // depends on coinState alone.
                            val changed16 =
                                androidx.camera.core.impl.g_2.B(
                                    composer,
                                    -1594577216,
                                    coinState
                                ) or
                                        composer.changed(
                                            tabState
                                        )
                            var value13 = composer.rememberedValue()

                            if (changed16 || value13 == Composer.Companion.Empty) {
                                value13 = StateWriterAction(
                                    coinState,
                                    tabState,
                                    1
                                )

                                composer.updateRememberedValue(value13)
                            }

                            val coinTabAction = value13 as () -> Unit
                            composer.endReplaceableGroup()
                            // CoinDetailScreen receives the symbol first and then the two
                            // callbacks in the order built; the trailing 0 after the composer is
                            // passed through.
                            CoinDetailScreenKt.CoinDetailScreen(
                                label4,
                                coinAction,
                                coinTabAction,
                                composer,
                                0
                            )

                            composer.endReplaceableGroup()
                            return
                        } else {
                            // Routes beginning with tradfi: look up an instrument in
                            // TradFiScreenKt.instruments and show its detail screen. The outer
                            // group key here has a different magnitude from the neighbouring
                            // branches. Like the others, it only needs to stay fixed.
                            val isTradFi = state.startsWith("tradfi:")
                            if (isTradFi) {
                                composer.startReplaceableGroup(2108099219)
                                // find returns the first instrument whose symbol equals the
                                // a4.k.p1 result, or null. The lambda recomputes that result for
                                // every element it tests, so a list of n instruments costs up to n
                                // calls. The comparison is case-sensitive: a value of "abc" does
                                // not match a symbol "ABC".
                                val found =
                                    TradFiScreenKt.instruments.find {
                                        it.symbol == a4.k.p1(
                                            state,
                                            "tradfi:"
                                        )
                                    }

                                // With no match, nothing is composed and no callback is cached,
                                // but the endReplaceableGroup after let still runs, so nesting
                                // stays balanced either way. The inner group exists only on the
                                // match path. The composer therefore sees a different slot layout
                                // when an instrument appears or disappears, which a replaceable
                                // group allows.
                                found?.let { instrument ->
                                    composer.startReplaceableGroup(-1594557873)

                                    val changed22 =
                                        composer.changed(tradfiState)
                                    var value18 = composer.rememberedValue()

                                    if (changed22 || value18 == Composer.Companion.Empty) {
                                        // Cached over tradfiState with number 5 and rebuilt only
                                        // if that holder is replaced. A different instrument in
                                        // the route does not by itself rebuild it.
                                        value18 = StateResetLambda(
                                            5,
                                            tradfiState
                                        )

                                        composer.updateRememberedValue(value18)
                                    }

                                    val tradfiAction = value18 as () -> Unit
                                    composer.endReplaceableGroup()
                                    ComposeScreens.TradFiDetailScreen(
                                        instrument,
                                        tradfiAction,
                                        composer,
                                        0
                                    )
                                }

                                composer.endReplaceableGroup()
                                return
                            } else {
                                // The "guest-prefs" route shows the guest preferences screen with
                                // a single callback, StateResetLambda 6 over sessionState.
                                val isGuestPrefs = state == "guest-prefs"
                                if (isGuestPrefs) {
                                    composer.startReplaceableGroup(-1594553658)

                                    composer.startReplaceableGroup(-1594552153)
                                    val changed20 = composer.changed(sessionState)

                                    var value16: Any? = composer.rememberedValue()

                                    if (changed20 || value16 == Composer.Companion.Empty) {
                                        value16 = StateResetLambda(
                                            6,
                                            sessionState
                                        )

                                        composer.updateRememberedValue(value16)
                                    }
                                    val sessionAction = value16 as () -> Unit

                                    composer.endReplaceableGroup()
                                    GuestProfileScreenKt.GuestPreferencesScreen(
                                        sessionAction,
                                        composer,
                                        0
                                    )

                                    composer.endReplaceableGroup()
                                    return
                                } else {
                                    // The guest profile takes five callbacks: StateResetLambda 7
                                    // to 10 over sessionState, and a content callback over the
                                    // shared quick-action state. Each is cached separately.
                                    // Replacing the sessionState holder rebuilds all five, while
                                    // replacing only menuState rebuilds just the content callback.
                                    val isGuest = state == "guest"
                                    if (isGuest) {
                                        composer.startReplaceableGroup(-1594548549)

                                        composer.startReplaceableGroup(-1594547580)

                                        val changed21 =
                                            composer.changed(sessionState)

                                        var value17: Any? = composer.rememberedValue()

                                        if (changed21 || value17 == Composer.Companion.Empty) {
                                            value17 = StateResetLambda(
                                                7,
                                                sessionState
                                            )

                                            composer.updateRememberedValue(value17)
                                        }

                                        val sessionAction7 = value17 as () -> Unit
                                        val changed23 =
                                            androidx.camera.core.impl.g_2.B(
                                                composer,
                                                -1594541175,
                                                sessionState
                                            )
                                        var value19: Any? =
                                            composer.rememberedValue()

                                        // These aliases copy the flag and slot value before the
                                        // test. The check is the same remember test used
                                        // everywhere else, and the guest branch repeats it for
                                        // actions 9 and the profile branch for 21 and 22.
                                        val changedDidBack = changed23
                                        val valueDidBack = value19

                                        if (changedDidBack || valueDidBack == Composer.Companion.Empty) {
                                            value19 = StateResetLambda(
                                                8,
                                                sessionState
                                            )

                                            composer.updateRememberedValue(value19)
                                        }

                                        val sessionAction8 = value19 as () -> Unit
                                        val changed24 =
                                            androidx.camera.core.impl.g_2.B(
                                                composer,
                                                -1594539351,
                                                sessionState
                                            )
                                        var value20: Any? =
                                            composer.rememberedValue()

                                        val changedOpenP2p = changed24
                                        val valueOpenP2p = value20

                                        if (changedOpenP2p || valueOpenP2p == Composer.Companion.Empty) {
                                            value20 = StateResetLambda(
                                                9,
                                                sessionState
                                            )

                                            composer.updateRememberedValue(value20)
                                        }

                                        val sessionAction9 = value20 as () -> Unit
                                        // Flags for the guest content callback: the key set by
                                        // identity, and the session, quick-list, secondary and
                                        // menu holders by changed. All are evaluated because or
                                        // does not short-circuit.
                                        val changed25 =
                                            androidx.camera.core.impl.g_2.B(
                                                composer,
                                                -1594537531,
                                                sessionState
                                            ) or
                                                    composer.changedInstance(
                                                        quickKeys
                                                    ) or
                                                    composer.changed(quickListState) or
                                                            composer.changed(
                                                                secondaryState
                                                            ) or
                                                            composer.changed(
                                                                menuState
                                                            )

                                        var value21: Any? =
                                            composer.rememberedValue()

                                        if (changed25 || value21 == Composer.Companion.Empty) {
                                            // Here sessionState is the first argument and
                                            // quickListState the third, with 0 at the end. The
                                            // constructor's parameter order is not set in this
                                            // method, so this block keeps its order as written
                                            // rather than being aligned with the others.
                                            value21 = LabelSelectAction(
                                                sessionState,
                                                quickKeys,
                                                quickListState,
                                                secondaryState,
                                                menuState,
                                                0
                                            )

                                            composer.updateRememberedValue(value21)
                                        }

                                        val contentAction =
                                            value21 as (Any?) -> Unit
                                        val changed26 =
                                            androidx.camera.core.impl.g_2.B(
                                                composer,
                                                -1594534707,
                                                sessionState
                                            )

                                        var value22: Any? =
                                            composer.rememberedValue()

                                        if (changed26 || value22 == Composer.Companion.Empty) {
                                            value22 = StateResetLambda(
                                                10,
                                                sessionState
                                            )

                                            composer.updateRememberedValue(value22)
                                        }

                                        val sessionAction10 = value22 as () -> Unit
                                        composer.endReplaceableGroup()
                                        // GuestProfileScreen binds these positionally: actions 7,
                                        // 8 and 9, then the content callback, then action 10. The
                                        // four plain actions share one type, so swapping two of
                                        // them still compiles but exchanges their behaviour.
                                        GuestProfileScreenKt.GuestProfileScreen(
                                            sessionAction7,
                                            sessionAction8,
                                            sessionAction9,
                                            contentAction,
                                            sessionAction10,
                                            composer,
                                            0
                                        )

                                        composer.endReplaceableGroup()
                                        return
                                    } else {
                                        // The "support" route shows SupportScreen with one
                                        // callback, StateResetLambda 11 over sessionState.
                                        val isSupport = state == "support"
                                        if (isSupport) {
                                            composer.startReplaceableGroup(-1594532292)

                                            composer.startReplaceableGroup(-1594531580)
                                            val changed27 =
                                                composer.changed(sessionState)

                                            var value23: Any? =
                                                composer.rememberedValue()

                                            if (changed27 || value23 == Composer.Companion.Empty) {
                                                value23 = StateResetLambda(
                                                    11,
                                                    sessionState
                                                )

                                                composer.updateRememberedValue(value23)
                                            }

                                            val supportAction = value23 as () -> Unit
                                            composer.endReplaceableGroup()
                                            SupportScreenKt.SupportScreen(
                                                supportAction,
                                                composer,
                                                0
                                            )

                                            composer.endReplaceableGroup()
                                            return
                                        } else {
                                            // The "p2p-auth" route reuses AppUtils.authFlow. It
                                            // caches StateResetLambda 12 over sessionState and an
                                            // ActionLambda as the completion callback.
                                            val isP2pAuth = state == "p2p-auth"
                                            if (isP2pAuth) {
                                                composer.startReplaceableGroup(-1594529385)

                                                composer.startReplaceableGroup(-1594517051)
                                                val changed28 =
                                                    composer.changed(sessionState)

                                                var value24: Any? =
                                                    composer.rememberedValue()

                                                if (changed28 || value24 == Composer.Companion.Empty) {
                                                    value24 = StateResetLambda(
                                                        12,
                                                        sessionState
                                                    )

                                                    composer.updateRememberedValue(value24)
                                                }

                                                val sessionAction = value24 as () -> Unit

                                                val changed29 =
                                                    androidx.camera.core.impl.g_2.B(
                                                        composer,
                                                        -1594515480,
                                                        authState
                                                    ) or
                                                            composer.changedInstance(
                                                                coroutineScope
                                                            ) or
                                                            composer.changed(
                                                                userInfoState
                                                            ) or composer.changed(
                                                                sessionState
                                                            )

                                                var value25: Any? =
                                                    composer.rememberedValue()

                                                if (changed29 || value25 == Composer.Companion.Empty) {
                                                    // ActionLambda captures the auth, user-info and
                                                    // session holders plus the scope, with 1 last. Its
                                                    // flag checks exactly those four values, so
                                                    // replacing the tab holder does not rebuild it.
                                                    value25 = ActionLambda(
                                                        authState,
                                                        coroutineScope,
                                                        userInfoState,
                                                        sessionState,
                                                        1
                                                    )

                                                    composer.updateRememberedValue(value25)
                                                }

                                                val authAction = value25 as () -> Unit

                                                composer.endReplaceableGroup()
                                                AppUtils.authFlow(
                                                    sessionAction,
                                                    authAction,
                                                    composer,
                                                    0
                                                )

                                                composer.endReplaceableGroup()
                                                return
                                            } else {
                                                // The "p2p" route shows P2PScreen with four session
                                                // actions, a tab writer and the verification status.
                                                // The status is read first, so a holder that lacks a
                                                // VerificationStatus throws before any callback is
                                                // cached.
                                                val isP2p = state == "p2p"
                                                if (isP2p) {
                                                    composer.startReplaceableGroup(
                                                        2109743800
                                                    )

                                                    val value28 =
                                                        userInfoState.value as VerificationStatus
                                                    composer.startReplaceableGroup(-1594511260)

                                                    val changed35 =
                                                        composer.changed(sessionState)

                                                    var value29: Any? =
                                                        composer.rememberedValue()

                                                    if (changed35 || value29 == Composer.Companion.Empty) {
                                                        value29 =
                                                            StateResetLambda(
                                                                13,
                                                                sessionState
                                                            )

                                                        composer.updateRememberedValue(
                                                            value29
                                                        )
                                                    }

                                                    val sessionAction13 =
                                                        value29 as () -> Unit

                                                    val changed36 =
                                                        androidx.camera.core.impl.g_2.B(
                                                            composer,
                                                            -1594502727,
                                                            sessionState
                                                        ) or
                                                                composer.changed(
                                                                    tabState
                                                                )
                                                    var value30: Any? =
                                                        composer.rememberedValue()

                                                    // StateWriterAction 2 over sessionState and
                                                    // tabState; it is rebuilt when either holder is
                                                    // replaced.
                                                    if (changed36 || value30 == Composer.Companion.Empty) {
                                                        value30 =
                                                            StateWriterAction(
                                                                sessionState,
                                                                tabState,
                                                                2
                                                            )

                                                        composer.updateRememberedValue(
                                                            value30
                                                        )
                                                    }

                                                    val tabAction =
                                                        value30 as () -> Unit

                                                    val changed37 =
                                                        androidx.camera.core.impl.g_2.B(
                                                            composer,
                                                            -1594509590,
                                                            sessionState
                                                        )
                                                    var value31: Any? =
                                                        composer.rememberedValue()

                                                    if (changed37 || value31 == Composer.Companion.Empty) {
                                                        value31 =
                                                            StateResetLambda(
                                                                14,
                                                                sessionState
                                                            )

                                                        composer.updateRememberedValue(
                                                            value31
                                                        )
                                                    }

                                                    val sessionAction14 =
                                                        value31 as () -> Unit

                                                    val changed38 =
                                                        androidx.camera.core.impl.g_2.B(
                                                            composer,
                                                            -1594507735,
                                                            sessionState
                                                        )
                                                    var value32: Any? =
                                                        composer.rememberedValue()

                                                    if (changed38 || value32 == Composer.Companion.Empty) {
                                                        value32 =
                                                            StateResetLambda(
                                                                15,
                                                                sessionState
                                                            )

                                                        composer.updateRememberedValue(
                                                            value32
                                                        )
                                                    }

                                                    val sessionAction15 =
                                                        value32 as () -> Unit

                                                    val changed39 =
                                                        androidx.camera.core.impl.g_2.B(
                                                            composer,
                                                            -1594506011,
                                                            sessionState
                                                        )
                                                    var value33: Any? =
                                                        composer.rememberedValue()

                                                    if (changed39 || value33 == Composer.Companion.Empty) {
                                                        value33 =
                                                            StateResetLambda(
                                                                16,
                                                                sessionState
                                                            )

                                                        composer.updateRememberedValue(
                                                            value33
                                                        )
                                                    }

                                                    val sessionAction16 =
                                                        value33 as () -> Unit

                                                    composer.endReplaceableGroup()
                                                    // Arguments are positional. Action 13 comes first,
                                                    // the tab writer second, then actions 14, 15 and 16,
                                                    // then the status. The two integers after the
                                                    // composer are passed through unchanged.
                                                    P2PScreenKt.P2PScreen(
                                                        sessionAction13,
                                                        tabAction,
                                                        sessionAction14,
                                                        sessionAction15,
                                                        sessionAction16,
                                                        value28,
                                                        composer,
                                                        0,
                                                        0
                                                    )

                                                    composer.endReplaceableGroup()
                                                    return
                                                } else {
                                                    // The "usercenter" route caches four callbacks:
                                                    // session actions 17 and 18, a FormResetAction over
                                                    // the auth, user-info and session holders with 0,
                                                    // and the content callback with 1. Reading the
                                                    // status between them splits the caching across two
                                                    // inner groups.
                                                    val isUserCenter = state == "usercenter"
                                                    if (isUserCenter) {
                                                        composer.startReplaceableGroup(
                                                            -1594488669
                                                        )

                                                        composer.startReplaceableGroup(-1594487607)
                                                        val changed30 =
                                                            composer.changed(sessionState)
                                                        var value26: Any? =
                                                            composer.rememberedValue()

                                                        if (changed30 || value26 == Composer.Companion.Empty) {
                                                            value26 =
                                                                StateResetLambda(
                                                                    17,
                                                                    sessionState
                                                                )

                                                            composer.updateRememberedValue(
                                                                value26
                                                            )
                                                        }

                                                        val sessionAction17 =
                                                            value26 as () -> Unit

                                                        val changed31 =
                                                            androidx.camera.core.impl.g_2.B(
                                                                composer,
                                                                -1594485883,
                                                                sessionState
                                                            )
                                                        var value27: Any? =
                                                            composer.rememberedValue()

                                                        if (changed31 || value27 == Composer.Companion.Empty) {
                                                            value27 =
                                                                StateResetLambda(
                                                                    18,
                                                                    sessionState
                                                                )

                                                            composer.updateRememberedValue(
                                                                value27
                                                            )
                                                        }

                                                        val sessionAction18 =
                                                            value27 as () -> Unit

                                                        val changed32 =
                                                            androidx.camera.core.impl.g_2.B(
                                                                composer,
                                                                -1594484202,
                                                                authState
                                                            ) or
                                                                    composer.changed(
                                                                        userInfoState
                                                                    ) or
                                                                            composer.changed(
                                                                                sessionState
                                                                            )

                                                        var value28: Any? =
                                                            composer.rememberedValue()

                                                        if (changed32 || value28 == Composer.Companion.Empty) {
                                                            // FormResetAction is rebuilt when the auth,
                                                            // user-info or session holder is replaced; the flag
                                                            // starts from the g_2.B result for authState.
                                                            value28 =
                                                                FormResetAction(
                                                                    authState,
                                                                    userInfoState,
                                                                    sessionState,
                                                                    0
                                                                )

                                                            composer.updateRememberedValue(
                                                                value28
                                                            )
                                                        }

                                                        val userInfoAction =
                                                            value28 as () -> Unit
                                                        composer.endReplaceableGroup()

                                                        // The status is read after the first inner group is
                                                        // closed and before the next opens, so it lives in
                                                        // no remembered slot and is read fresh on every
                                                        // pass.
                                                        val value32 =
                                                            userInfoState.value as VerificationStatus
                                                        composer.startReplaceableGroup(
                                                            -1594479755
                                                        )

                                                        // The content callback's flag covers the key set by
                                                        // identity and the quick-list, session, secondary
                                                        // and menu holders. This matches what the
                                                        // LabelSelectAction with 1 captures.
                                                        val changed34 =
                                                            composer.changedInstance(
                                                                quickKeys
                                                            ) or
                                                                    composer.changed(
                                                                        quickListState
                                                                    ) or composer.changed(
                                                                        sessionState
                                                                    ) or composer.changed(
                                                                        secondaryState
                                                                    ) or composer.changed(
                                                                        menuState
                                                                    )

                                                        var value30: Any? =
                                                            composer.rememberedValue()

                                                        if (changed34 || value30 == Composer.Companion.Empty) {
                                                            value30 =
                                                                LabelSelectAction(
                                                                    quickKeys,
                                                                    quickListState,
                                                                    sessionState,
                                                                    secondaryState,
                                                                    menuState,
                                                                    1
                                                                )

                                                            composer.updateRememberedValue(
                                                                value30
                                                            )
                                                        }

                                                        val contentAction =
                                                            value30 as (Any?) -> Unit

                                                        composer.endReplaceableGroup()
                                                        // UserCenterScreen receives, in order, actions 17
                                                        // and 18, the form callback, the status and the
                                                        // content callback.
                                                        UserCenterScreenKt.UserCenterScreen(
                                                            sessionAction17,
                                                            sessionAction18,
                                                            userInfoAction,
                                                            value32,
                                                            contentAction,
                                                            composer,
                                                            0
                                                        )

                                                        composer.endReplaceableGroup()
                                                        return
                                                    } else {
                                                        // The "profile" route caches session actions 20 to
                                                        // 22, balance actions 23 and 24, and then, after
                                                        // reading the status, the content callback with 2.
                                                        // Replacing balanceState rebuilds only the two
                                                        // balance actions. Replacing sessionState rebuilds
                                                        // the three session actions and the content
                                                        // callback.
                                                        val isProfile =
                                                            state == "profile"
                                                        if (isProfile) {
                                                            composer.startReplaceableGroup(
                                                                -1594476765
                                                            )

                                                            composer.startReplaceableGroup(-1594475868)
                                                            val changed40 =
                                                                composer.changed(sessionState)

                                                            var value34: Any? =
                                                                composer.rememberedValue()

                                                            if (changed40 || value34 == Composer.Companion.Empty) {
                                                                value34 =
                                                                    StateResetLambda(
                                                                        20,
                                                                        sessionState
                                                                    )

                                                                composer.updateRememberedValue(
                                                                    value34
                                                                )
                                                            }

                                                            val sessionAction20 =
                                                                value34 as () -> Unit
                                                            val changed41 =
                                                                androidx.camera.core.impl.g_2.B(
                                                                    composer,
                                                                    -1594474068,
                                                                    sessionState
                                                                )

                                                            var value35: Any? =
                                                                composer.rememberedValue()

                                                            val changed9 = changed41
                                                            val value9 = value35

                                                            if (changed9 || value9 == Composer.Companion.Empty) {
                                                                value35 =
                                                                    StateResetLambda(
                                                                        21,
                                                                        sessionState
                                                                    )

                                                                composer.updateRememberedValue(
                                                                    value35
                                                                )
                                                            }

                                                            val sessionAction21 =
                                                                value35 as () -> Unit
                                                            val changed42 =
                                                                androidx.camera.core.impl.g_2.B(
                                                                    composer,
                                                                    -1594472251,
                                                                    sessionState
                                                                )

                                                            var value36: Any? =
                                                                composer.rememberedValue()

                                                            val changed10 = changed42
                                                            val value10 = value36

                                                            if (changed10 || value10 == Composer.Companion.Empty) {
                                                                value36 =
                                                                    StateResetLambda(
                                                                        22,
                                                                        sessionState
                                                                    )

                                                                composer.updateRememberedValue(
                                                                    value36
                                                                )
                                                            }

                                                            val sessionAction22 =
                                                                value36 as () -> Unit

                                                            val changed43 =
                                                                androidx.camera.core.impl.g_2.B(
                                                                    composer,
                                                                    -1594470648,
                                                                    balanceState
                                                                )
                                                            var value37: Any? =
                                                                composer.rememberedValue()

                                                            if (changed43 || value37 == Composer.Companion.Empty) {
                                                                value37 =
                                                                    StateResetLambda(
                                                                        23,
                                                                        balanceState
                                                                    )

                                                                composer.updateRememberedValue(
                                                                    value37
                                                                )
                                                            }

                                                            val balanceAction23 =
                                                                value37 as () -> Unit

                                                            val changed44 =
                                                                androidx.camera.core.impl.g_2.B(
                                                                    composer,
                                                                    -1594468919,
                                                                    balanceState
                                                                )
                                                            var value38: Any? =
                                                                composer.rememberedValue()

                                                            if (changed44 || value38 == Composer.Companion.Empty) {
                                                                value38 =
                                                                    StateResetLambda(
                                                                        24,
                                                                        balanceState
                                                                    )

                                                                composer.updateRememberedValue(
                                                                    value38
                                                                )
                                                            }

                                                            val balanceAction24 =
                                                                value38 as () -> Unit

                                                            composer.endReplaceableGroup()

                                                            val value39 =
                                                                userInfoState.value as VerificationStatus
                                                            composer.startReplaceableGroup(
                                                                -1594465867
                                                            )

                                                            val changed46 =
                                                                composer.changedInstance(
                                                                    quickKeys
                                                                ) or
                                                                        composer.changed(
                                                                            quickListState
                                                                        ) or
                                                                                composer.changed(
                                                                                    sessionState
                                                                                ) or
                                                                                        composer.changed(
                                                                                            secondaryState
                                                                                        ) or composer.changed(
                                                                            menuState
                                                                        )

                                                            var value41: Any? =
                                                                composer.rememberedValue()

                                                            if (changed46 || value41 == Composer.Companion.Empty) {
                                                                value41 =
                                                                    LabelSelectAction(
                                                                        quickKeys,
                                                                        quickListState,
                                                                        sessionState,
                                                                        secondaryState,
                                                                        menuState,
                                                                        2
                                                                    )

                                                                composer.updateRememberedValue(
                                                                    value41
                                                                )
                                                            }

                                                            val contentAction =
                                                                value41 as (Any?) -> Unit

                                                            composer.endReplaceableGroup()
                                                            // ProfileScreen binds positionally: three session
                                                            // actions, two balance actions, the status and the
                                                            // content callback. All five plain actions share one
                                                            // type, so their order here decides which one each
                                                            // slot runs.
                                                            ProfileScreenKt.ProfileScreen(
                                                                sessionAction20,
                                                                sessionAction21,
                                                                sessionAction22,
                                                                balanceAction23,
                                                                balanceAction24,
                                                                value39,
                                                                contentAction,
                                                                composer,
                                                                0
                                                            )

                                                            composer.endReplaceableGroup()
                                                            return
                                                        } else {
                                                            // Every route not matched above ends here and
                                                            // composes the tabbed home layout.
                                                            // ComposerHelper.rememberedValueInGroups is given
                                                            // two keys, and its result is tested against
                                                            // Composer.Empty like rememberedValue elsewhere.
                                                            var value40: Any? =
                                                                ComposerHelper.rememberedValueInGroups(
                                                                    2111394054,
                                                                    -1594438220,
                                                                    composer
                                                                )

                                                            // The state is created only when the slot is empty,
                                                            // and no change flag can replace it. The same
                                                            // MutableState<Boolean> therefore lives as long as
                                                            // this group, starting false so the bar is shown.
                                                            // Once the group leaves the composition, a later
                                                            // return starts from false again.
                                                            if (value40 == Composer.Companion.Empty) {
                                                                value40 =
                                                                    mutableStateOf(false)
                                                                composer.updateRememberedValue(
                                                                    value40
                                                                )
                                                            }

                                                            // When true, the tab bar below the content is not shown.
                                                            val hiddenState =
                                                                value40 as MutableState<Boolean>
                                                            composer.endReplaceableGroup()

                                                            // The tab value is read outside any remembered slot
                                                            // and used as the key of LaunchedEffect. When the
                                                            // tab value changes, the running effect block is
                                                            // cancelled and started again.
                                                            val value44 =
                                                                tabState.value
                                                            composer.startReplaceableGroup(
                                                                -1594434918
                                                            )

                                                            val changed50 =
                                                                composer.changed(tabState)
                                                            var value45: Any? =
                                                                composer.rememberedValue()

                                                            if (changed50 || value45 == Composer.Companion.Empty) {
                                                                // FollowChipLambda is the suspend block the effect
                                                                // runs; it captures tabState and hiddenState, and
                                                                // the null is passed as given. It is rebuilt only
                                                                // when the tabState holder is replaced. hiddenState
                                                                // needs no flag because it is never replaced within
                                                                // this group.
                                                                value45 =
                                                                    FollowChipLambda(
                                                                        tabState,
                                                                        hiddenState,
                                                                        null
                                                                    )

                                                                composer.updateRememberedValue(
                                                                    value45
                                                                )
                                                            }

                                                            val effect =
                                                                value45 as suspend CoroutineScope.() -> Unit
                                                            composer.endReplaceableGroup()
                                                            // Keyed on the value, not the holder, so every tab
                                                            // switch restarts the effect, while recompositions
                                                            // with an unchanged tab leave it running.
                                                            EffectsKt.LaunchedEffect(
                                                                value44,
                                                                effect,
                                                                composer,
                                                                0
                                                            )

                                                            val modifierCompanion =
                                                                Modifier
                                                            // The bare Modifier goes through c_2.e and is
                                                            // applied to the outer node. That node's children
                                                            // are the weighted content box and, when shown, the
                                                            // tab bar.
                                                            val fillModifier =
                                                                androidx.compose.foundation.layout.c_2.e(modifierCompanion)

                                                            // The outer layout node starts here. A measure
                                                            // policy comes from D.z_2.a with D.k.c and
                                                            // Alignment.Start. Then come the node steps: read
                                                            // the composite key hash and current locals, create
                                                            // or reuse the node, write the policy, locals and
                                                            // hash, and materialize the modifier content. The
                                                            // box inside repeats the same steps.
                                                            composer.startReplaceableGroup(-483455358)
                                                            val rowPolicy =
                                                                D.z_2.a(
                                                                    D.k.c,
                                                                    Alignment.Start,
                                                                    composer,
                                                                    0
                                                                )
                                                            composer.startReplaceableGroup(-1323940314)
                                                            val currentCompositeKeyHash =
                                                                ComposablesKt.getCurrentCompositeKeyHash(
                                                                    composer,
                                                                    0
                                                                )
                                                            val currentCompositionLocalMap =
                                                                composer.currentCompositionLocalMap
                                                            val nodeFactory =
                                                                p0.i_2.a()
                                                            val columnContent =
                                                                n0.Y_2.i(fillModifier)

                                                            // A node can only be emitted through an applier, so
                                                            // invalidApplier is called when the composer has
                                                            // none.
                                                            if (composer.applier == null) {
                                                                invalidApplier()
                                                            }

                                                            composer.startReusableNode()

                                                            // On the first pass a fresh node is made from the
                                                            // factory; on later passes the node already at this
                                                            // position is reused. That is why the node and its
                                                            // surrounding groups must appear at the same place
                                                            // on every pass.
                                                            if (composer.inserting) {
                                                                composer.createNode(nodeFactory)
                                                            }
                                                            else {
                                                                composer.useNode()
                                                            }

                                                            val constructorImplComposer =
                                                                Updater.constructor_impl(
                                                                    composer
                                                                )
                                                            val nodeSetter =
                                                                androidx.camera.core.impl.g_2.u(
                                                                    constructorImplComposer,
                                                                    rowPolicy,
                                                                    constructorImplComposer,
                                                                    currentCompositionLocalMap
                                                                )

                                                            // The composite key hash is written only when the
                                                            // node is new or the stored hash differs, so an
                                                            // unchanged node skips that update on recomposition.
                                                            if (constructorImplComposer.inserting || constructorImplComposer.rememberedValue() != currentCompositeKeyHash) {
                                                                ComposeNodeHelper.updateCompositeKeyHash(
                                                                    currentCompositeKeyHash,
                                                                    constructorImplComposer,
                                                                    currentCompositeKeyHash,
                                                                    nodeSetter
                                                                )
                                                            }

                                                            // Runs the content derived from fillModifier for
                                                            // this node before its children are emitted. The
                                                            // same call, with the box's content, follows for the
                                                            // inner node.
                                                            ComposeNodeHelper.materializeContent(
                                                                0,
                                                                columnContent,
                                                                SkippableUpdater.box_impl(
                                                                    SkippableUpdater.constructor_impl(
                                                                        composer
                                                                    )
                                                                ),
                                                                composer,
                                                                2058660585
                                                            )

                                                            // The box's modifier comes from D.A_2.c applied to
                                                            // Modifier with 1.0f, and is used only for the box
                                                            // below.
                                                            val weightModifier =
                                                                D.A_2.c(
                                                                    modifierCompanion,
                                                                    1.0f
                                                                )

                                                            // Box node with a policy from D.s_2.c,
                                                            // Alignment.TopStart and false. Its steps mirror the
                                                            // outer node, and it holds only the animated tab
                                                            // content.
                                                            composer.startReplaceableGroup(733328855)
                                                            val boxPolicy =
                                                                D.s_2.c(
                                                                    Alignment.TopStart,
                                                                    false,
                                                                    composer,
                                                                    0
                                                                )

                                                            composer.startReplaceableGroup(-1323940314)
                                                            val currentCompositeKeyHash2 =
                                                                ComposablesKt.getCurrentCompositeKeyHash(
                                                                    composer,
                                                                    0
                                                                )
                                                            val currentCompositionLocalMap2 =
                                                                composer.currentCompositionLocalMap
                                                            val boxNodeFactory =
                                                                p0.i_2.a()
                                                            val boxContent =
                                                                n0.Y_2.i(weightModifier)

                                                            if (composer.applier == null) {
                                                                invalidApplier()
                                                            }

                                                            composer.startReusableNode()

                                                            if (composer.inserting) {
                                                                composer.createNode(boxNodeFactory)
                                                            }
                                                            else {
                                                                composer.useNode()
                                                            }

                                                            val constructorImpl_2 =
                                                                Updater.constructor_impl(
                                                                    composer
                                                                )
                                                            val nodeSetter2 =
                                                                androidx.camera.core.impl.g_2.u(
                                                                    constructorImpl_2,
                                                                    boxPolicy,
                                                                    constructorImpl_2,
                                                                    currentCompositionLocalMap2
                                                                )

                                                            if (constructorImpl_2.inserting || constructorImpl_2.rememberedValue() != currentCompositeKeyHash2) {
                                                                ComposeNodeHelper.updateCompositeKeyHash(
                                                                    currentCompositeKeyHash2,
                                                                    constructorImpl_2,
                                                                    currentCompositeKeyHash2,
                                                                    nodeSetter2
                                                                )
                                                            }

                                                            ComposeNodeHelper.materializeContent(
                                                                0,
                                                                boxContent,
                                                                SkippableUpdater.box_impl(
                                                                    SkippableUpdater.constructor_impl(
                                                                        composer
                                                                    )
                                                                ),
                                                                composer,
                                                                2058660585
                                                            )

                                                            // The tab value is read again inside the box and
                                                            // handed to AnimatedTabs as its target. The spec
                                                            // from y.d_2.t is built anew on each pass.
                                                            val value49 =
                                                                tabState.value
                                                            val animationSpec =
                                                                y.d_2.t<Float>(
                                                                    130,
                                                                    0,
                                                                    null,
                                                                    6
                                                                )

                                                            // composableLambda with a fixed key and tracking
                                                            // enabled wraps AppTabContent. It receives the same
                                                            // holders as this class except secondaryState and
                                                            // the scope, plus hiddenState cast to
                                                            // MutableState<Any?>. Because of erasure that cast
                                                            // is unchecked, so anything stored through it must
                                                            // be a Boolean or the read of hiddenState.value
                                                            // below throws.
                                                            WalletUi.AnimatedTabs(
                                                                value49,
                                                                null,
                                                                animationSpec,
                                                                "tabContent",
                                                                composableLambda(
                                                                    composer,
                                                                    1533435654,
                                                                    true,
                                                                    AppTabContent(
                                                                        sessionState,
                                                                        authState,
                                                                        coinState,
                                                                        quickKeys,
                                                                        quickListState,
                                                                        menuState,
                                                                        balanceState,
                                                                        tabState,
                                                                        tradfiState,
                                                                        userInfoState,
                                                                        hiddenState.let { it as MutableState<Any?> }
                                                                    )
                                                                ),
                                                                composer,
                                                                28032
                                                            )
                                                            // These calls close what the box opened, in reverse
                                                            // order of opening. Adding a start or end anywhere
                                                            // inside the box needs a matching change here.
                                                            composer.endReplaceableGroup()
                                                            composer.endNode()
                                                            composer.endReplaceableGroup()
                                                            composer.endReplaceableGroup()

                                                            // Group around the optional tab bar. Keeping the
                                                            // group in place whether or not the bar shows gives
                                                            // the bar a stable slot position, so toggling
                                                            // hiddenState adds or removes only the bar's
                                                            // contents.
                                                            composer.startReplaceableGroup(-841785934)
                                                            // Reading hiddenState.value here subscribes this
                                                            // pass to it. When it turns true, recomposition
                                                            // drops the bar and its cached handler. When it
                                                            // turns false again, both are built anew.
                                                            if (!hiddenState.value) {
                                                                val value50 =
                                                                    tabState.value
                                                                composer.startReplaceableGroup(-841782640)

                                                                val changed51 =
                                                                    composer.changed(
                                                                        authState
                                                                    ) or composer.changed(
                                                                        sessionState
                                                                    ) or composer.changed(
                                                                        tabState
                                                                    )

                                                                var value51: Any? =
                                                                    composer.rememberedValue()

                                                                if (changed51 || value51 == Composer.Companion.Empty) {
                                                                    // TabActionHandler with 0 captures the auth, session
                                                                    // and tab holders and is passed to TabBar as a
                                                                    // one-argument callback. It is rebuilt when any of
                                                                    // those three holders is replaced.
                                                                    value51 =
                                                                        TabActionHandler(
                                                                            authState,
                                                                            sessionState,
                                                                            tabState,
                                                                            0
                                                                        )

                                                                    composer.updateRememberedValue(
                                                                        value51
                                                                    )
                                                                }

                                                                val tabAction =
                                                                    value51 as (Any?) -> Unit
                                                                composer.endReplaceableGroup()

                                                                // TabBar gets the tab value read just before, so the
                                                                // bar and the animated content both use values read
                                                                // in the same pass.
                                                                FloatMath.TabBar(
                                                                    value50,
                                                                    tabAction,
                                                                    composer,
                                                                    0
                                                                )
                                                            }
                                                            composer.endReplaceableGroup()

                                                            // Closes the bar's enclosing group, then the outer
                                                            // node and the fallback's remaining groups, in
                                                            // reverse order of opening. Every start made from
                                                            // the hidden-state lookup onward must have its end
                                                            // here or in the box's closing calls.
                                                            composer.endReplaceableGroup()
                                                            composer.endNode()
                                                            composer.endReplaceableGroup()
                                                            composer.endReplaceableGroup()
                                                            composer.endReplaceableGroup()
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            }

                        }
                    }
                }


            }
        }
    }
}
