/*
 * Renders the activity's top-level Compose content in two layers. An instance whose caseIndex is
 * not 0 wraps Theme.AppTheme around a composable lambda whose body is a new instance with
 * caseIndex 0. That inner body picks one screen per composition from a remembered splash flag, two
 * rememberSaveable flags and the activity's lock state. Each step's screen gets a remembered
 * callback built around that step's state; once the state no longer selects the branch, the next
 * recomposition falls through to the following one. The main branch builds two nested layout
 * nodes, holding the main content and footer, plus prompts for signed-in users.
 */
package app.screen

import androidx.compose.ui.Alignment
import C0.K_2
import D.s_2
import D.z_2
import actions.ActivityAction
import androidx.compose.foundation.layout.c_2
import bridge.ComposablesKt
import androidx.compose.runtime.Composer
import bridge.ComposerKt
import androidx.compose.runtime.MutableState
import bridge.SkippableUpdater
import bridge.Updater
import androidx.compose.runtime.internal.ComposableLambda
import bridge.ComposableLambdaKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import bridge.RememberSaveableKt
import app.text.StateResetLambda as StateCallback
import com.fenvero.app.MainActivity
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.SecureLockStore
import app.ui.screens2.AppUpdateGateKt
import app.ui.screens2.LocationPrompt
import app.ui.invokeComposable
import feature.RewardHeader
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import n0.Y_2
import screens.AppScreens
import screens.OnboardingScreen
import screens.PermissionsScreen
import theme.Theme

/**
 * Has the two-argument composable body shape: a Composer and a changed flag. The unchecked
 * suppression covers the casts of remembered slot values to MutableState and Function0.
 */
@Suppress("UNCHECKED_CAST")
class MainContentLambda(
    val mainActivity: MainActivity,
    val caseIndex: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // The body is skipped only when (changed and 3) equals 2 and the composer is
                // skipping. For example, changed = 2 gives 2 and can skip, while changed = 3 gives
                // 3 and always runs.
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This trace start is matched by the end call after the when, and both run
                    // only while tracing is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1686378110,
                            changed,
                            -1,
                            "com.fenvero.app.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:100)",
                        )
                    }
                    composer.startReplaceableGroup(1156443025)
                    // Composer.Empty marks the first composition, where the splash flag is created
                    // as true. The flag is kept in a plain remembered slot, not a saveable one, so
                    // it survives recompositions but starts true again whenever composition starts
                    // fresh.
                    var splashRemembered = composer.rememberedValue()
                    if (splashRemembered == Composer.Empty) {
                        splashRemembered = mutableStateOf(true)
                        composer.updateRememberedValue(splashRemembered)
                    }
                    val splashVisible = splashRemembered as MutableState<Boolean>
                    composer.endReplaceableGroup()
                    // Both flags are read back as MutableState<Boolean>. On first creation their
                    // values come from AppPrefs.onboardingSeen and AppPrefs.permissionsPrompted
                    // through the InitialStateFactory initializers.
                    val onboardingSeen = RememberSaveableKt.rememberSaveable(
                        arrayOf<Any>(), null, null, InitialStateFactory.ONBOARDING_SEEN, composer, 3072, 6,
                    ) as MutableState<Boolean>
                    val prompted = RememberSaveableKt.rememberSaveable(
                        arrayOf<Any>(), null, null, InitialStateFactory.PERMISSIONS_PROMPTED, composer, 3072, 6,
                    ) as MutableState<Boolean>
                    // The && short-circuits, so mainActivity.unlocked is read only when
                    // SecureLockStore.appLocked is true. With appLocked true and unlocked false
                    // the result is true, and the lock screen shows once the earlier branches are
                    // passed.
                    val appLocked = SecureLockStore.appLocked && !(this.mainActivity.unlocked.value as Boolean)
                    // Splash first, then onboarding, permissions and the lock screen before the main content.
                    when {
                        // Only the first true condition renders. For example, with splashVisible
                        // false, onboardingSeen false and prompted false, the onboarding screen
                        // shows and the permissions screen waits for a later composition.
                        splashVisible.value -> {
                            var remembered = K_2.h(1156457949, 1156458630, composer)
                            // The splash callback is created once and then reused. Nothing
                            // rebuilds it, because splashVisible is the same remembered object in
                            // every composition.
                            if (remembered == Composer.Empty) {
                                remembered = StateCallback(1, splashVisible)
                                composer.updateRememberedValue(remembered)
                            }
                            val onDone = remembered as Function0<Unit>
                            composer.endReplaceableGroup()
                            RewardHeader.show(onDone, composer, 6)
                            composer.endReplaceableGroup()
                        }

                        !onboardingSeen.value -> {
                            composer.startReplaceableGroup(1156461660)
                            composer.startReplaceableGroup(1156462465)
                            // The callback is rebuilt on first composition or when
                            // composer.changed reports a state object different from the last one
                            // recorded. This keeps it wrapping the state this composition holds.
                            val stateChanged = composer.changed(onboardingSeen)
                            var remembered = composer.rememberedValue()
                            if (stateChanged || remembered == Composer.Empty) {
                                remembered = StateCallback(2, onboardingSeen)
                                composer.updateRememberedValue(remembered)
                            }
                            val onFinish = remembered as Function0<Unit>
                            composer.endReplaceableGroup()
                            OnboardingScreen.show(onFinish, composer, 0)
                            composer.endReplaceableGroup()
                        }

                        !prompted.value -> {
                            composer.startReplaceableGroup(1156469455)
                            composer.startReplaceableGroup(1156470570)
                            // Follows the same rebuild rule as the onboarding branch, keyed on the
                            // prompted state object.
                            val stateChanged = composer.changed(prompted)
                            var remembered = composer.rememberedValue()
                            if (stateChanged || remembered == Composer.Empty) {
                                remembered = StateCallback(3, prompted)
                                composer.updateRememberedValue(remembered)
                            }
                            val onFinish = remembered as Function0<Unit>
                            composer.endReplaceableGroup()
                            PermissionsScreen.show(onFinish, composer, 0)
                            composer.endReplaceableGroup()
                        }

                        appLocked -> {
                            composer.startReplaceableGroup(1156477439)
                            composer.startReplaceableGroup(1156478275)
                            // Keyed on the activity instance: a different MainActivity gets a new
                            // ActivityAction, otherwise the remembered one is passed to the lock
                            // screen again.
                            val activityChanged = composer.changed(mainActivity)
                            var remembered = composer.rememberedValue()
                            if (activityChanged || remembered == Composer.Empty) {
                                remembered = ActivityAction(mainActivity, 23)
                                composer.updateRememberedValue(remembered)
                            }
                            val onUnlock = remembered as Function0<Unit>
                            composer.endReplaceableGroup()
                            AppScreens.lockScreen(onUnlock, composer, 0)
                            composer.endReplaceableGroup()
                        }

                        else -> {
                            composer.startReplaceableGroup(1156482215)
                            // In the main branch, an outer layout node aligned TopStart holds an
                            // inner node aligned Start, whose children are the main content and
                            // then the footer.
                            val modifier: Modifier = c_2.c
                            composer.startReplaceableGroup(733328855)
                            val measurePolicy = s_2.c(Alignment.TopStart, false, composer, 0)
                            composer.startReplaceableGroup(-1323940314)
                            val groupKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                            val rememberedValue = composer.currentCompositionLocalMap
                            val lambda = p0.i_2.b
                            val addressRequestCollector: ComposableLambda = Y_2.i(modifier)
                            if (composer.applier == null) {
                                ComposablesKt.invalidApplier()
                            }
                            composer.startReusableNode()
                            // While inserting, the node is created from the factory; on
                            // recomposition the existing node is reused in place.
                            if (composer.inserting) {
                                composer.createNode(lambda)
                            } else {
                                composer.useNode()
                            }
                            val current = Updater.constructor_impl(composer)
                            Updater.set_impl_2(current, measurePolicy, p0.i_2.e)
                            Updater.set_impl_2(current, rememberedValue, p0.i_2.d)
                            val setCompositeKey = p0.i_2.f
                            // The composite key hash is written only when the node is new or the
                            // stored value differs. For example, a stored hash equal to groupKey
                            // skips the write.
                            if (current.inserting || !Intrinsics.areEqual(current.rememberedValue(), groupKey)) {
                                k4.b_2.m(groupKey, current, groupKey, setCompositeKey)
                            }
                            k4.b_2.n(
                                0,
                                addressRequestCollector,
                                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                                composer,
                                2058660585,
                            )
                            // The inner node repeats the outer node's create-or-reuse and key-hash
                            // steps, using its own measure policy and key.
                            composer.startReplaceableGroup(-483455358)
                            val columnPolicy = z_2.a(D.k.c, Alignment.Start, composer, 0)
                            composer.startReplaceableGroup(-1323940314)
                            val groupKey2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                            val rememberedValue2 = composer.currentCompositionLocalMap
                            val addressRequestCollector2: ComposableLambda = Y_2.i(modifier)
                            if (composer.applier == null) {
                                ComposablesKt.invalidApplier()
                            }
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(lambda)
                            } else {
                                composer.useNode()
                            }
                            val current2 = K_2.f(composer, columnPolicy, p0.i_2.e, rememberedValue2, p0.i_2.d)
                            if (current2.inserting || !Intrinsics.areEqual(current2.rememberedValue(), groupKey2)) {
                                k4.b_2.m(groupKey2, current2, groupKey2, setCompositeKey)
                            }
                            k4.b_2.n(
                                0,
                                addressRequestCollector2,
                                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                                composer,
                                2058660585,
                            )
                            AppScreens.mainContent(composer, 0)
                            AppScreens.mainFooter(composer, 0)

                            // These end calls close, in reverse order, what the inner node opened.
                            // Each start needs its matching end, or the composer's group structure
                            // stops matching.
                            composer.endReplaceableGroup()
                            composer.endNode()
                            composer.endReplaceableGroup()
                            composer.endReplaceableGroup()
                            composer.startReplaceableGroup(1317195791)
                            // The prompts sit in their own replaceable group after the inner node,
                            // so a change in the sign-in result adds or removes only this group.
                            // isSignedIn is checked once per composition of this branch.
                            if (BitegitSession.isSignedIn()) {
                                AppUpdateGateKt.show(composer, 0)
                                invokeComposable(composer, 0) { LocationPrompt() }
                            }
                            composer.endReplaceableGroup()
                            composer.startReplaceableGroup(1317218553)
                            composer.endReplaceableGroup()
                            // From here the outer node and the groups opened at the start of the
                            // main branch close, again in reverse order.
                            composer.endReplaceableGroup()
                            composer.endNode()
                            composer.endReplaceableGroup()
                            composer.endReplaceableGroup()
                            composer.endReplaceableGroup()
                        }
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }

            else -> {
                // Any caseIndex other than 0 runs this wrapper, which uses the same skip rule as
                // case 0.
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1914124669,
                            changed,
                            -1,
                            "com.fenvero.app.MainActivity.onCreate.<anonymous> (MainActivity.kt:99)",
                        )
                    }
                    // The content lambda is keyed -1686378110, the same key case 0 traces with.
                    // Its body is a new MainContentLambda with caseIndex 0, so the screen choice
                    // always renders inside AppTheme.
                    Theme.AppTheme(
                        ComposableLambdaKt.composableLambda(composer, -1686378110, true, MainContentLambda(mainActivity, 0)),
                        composer,
                        6,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
        }
    }

}
