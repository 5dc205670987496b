/*
 * Dispatches on caseIndex to one of six bodies that share the single pageState holder, each
 * casting the untyped p1 and p2 arguments. Case 0 takes two Bounds, computes per-axis placement
 * fractions of the target against the reference and writes a blended ColorValue into pageState.
 * Every other case takes a Composer and a changed mask, follows Compose's skip and tracing steps,
 * and emits one widget whose callback is remembered and bound to pageState. Because case 0 writes
 * a ColorValue while cases 3 and 4 cast the value to Boolean and SortState, an instance's
 * caseIndex fixes which type the state must hold.
 */
package R

import app.ui.UiActionLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import geometry.Bounds
import graphics.ColorUtils
import graphics.ColorValue
import graphics.StandardColors
import app.ui.p2p.P2PScreenKt
import p2p.ProfileData
import app.ui.screens2.ScreenSlotsF
import app.ui.screens2.StateResetAction
import app.ui.p2p.StateUpdateLambda
import platform.CompositionLocals
import app.ui.screens2.MarketsScreenKt
import screens.PrivacyDataSlots
import app.ui.screens2.SortState
import app.ui.screens2.StateAction
import app.ui.screens2.TextStateUpdater
import text.AnnotatedStringBuilder
import text.SpanStyleBuilder
import text.TextStyleValue
import app.wallet.AppColors
import units.FontSizes
import widgets.ClickableTexts

/**
 * Several composable and callback bodies sharing one state, selected by [caseIndex].
 */
@OptIn(InternalComposeApi::class)
class ScreenContentLambda(
    val caseIndex: Int,
    val pageState: MutableState<Any?>
) : Function2<Any, Any, Any> {

    /**
     * Returns Unit for every case; the Any return type only satisfies Function2. A p1 or p2 of the
     * wrong type for the selected case throws ClassCastException at the first cast.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        return when (caseIndex) {
            0 -> {
                // Here p1 is the reference rectangle and p2 the target whose position is measured
                // against it.
                val reference = p1 as Bounds
                val target = p2 as Bounds
                val dimension = MenuItems.itemDimension
                // Fractions of the overlap centre inside the target bounds, per axis
                val targetLeft = target.left
                val referenceRight = reference.right
                // Starts at 1 so a target lying wholly above the reference keeps 1 when neither
                // vertical branch assigns it.
                var sum2 = 1.0f
                val sum: Float
                // Horizontal: a target wholly left of the reference gives 1, wholly right gives 0,
                // and an overlap gives where the overlap's midpoint falls across the target's
                // width.
                if (targetLeft < referenceRight) {
                    val targetRight = target.right
                    val referenceLeft = reference.left
                    sum = if (targetRight <= referenceLeft) {
                        1.0f
                    } else if (targetRight - targetLeft != 0f) {
                        val max = maxOf(referenceLeft, targetLeft)
                        ((minOf(reference.right, targetRight) + max) / 2 - targetLeft).toFloat() /
                            (targetRight - target.left)
                    } else {
                        0.0f
                    }
                } else {
                    sum = 0.0f
                }
                val targetTop = target.top
                val referenceBottom = reference.bottom
                // The vertical rule mirrors the horizontal one: above gives 1, below gives 0,
                // overlap gives the midpoint fraction. Example: target 0..50 and reference 10..30
                // give midpoint 20, so 20/50 = 0.4.
                if (targetTop < referenceBottom) {
                    val targetBottom = target.bottom
                    val referenceTop = reference.top
                    if (targetBottom > referenceTop) {
                        sum2 = if (targetBottom - targetTop != 0f) {
                            val max = maxOf(referenceTop, targetTop)
                            ((minOf(referenceBottom, targetBottom) + max) / 2 - targetTop).toFloat() /
                                (targetBottom - targetTop)
                        } else {
                            0.0f
                        }
                    }
                } else {
                    sum2 = 0.0f
                }
                // The two fractions go to ColorUtils.blend and the packed result replaces
                // pageState's value, so this case writes state rather than composing anything.
                val packed = ColorUtils.blend(sum, sum2)
                pageState.value = ColorValue(packed)
                Unit
            }

            1 -> {
                // Cases 1 to 4 and the default share this opening: p1 is the Composer and p2 the
                // changed mask as a boxed number.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // When the low two bits equal 2 and the composer may skip, the whole body is
                // skipped and earlier output stays; otherwise it runs in full.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1951624670, changed, -1,
                            "com.fenvero.app.ui.auth.SignupScreen.<anonymous>.<anonymous>.<anonymous> (SignupScreen.kt:176)"
                        )
                    }
                    // The terms text is built inside its own replaceable group with a separate
                    // trace span, closed before the group ends.
                    composer.startReplaceableGroup(-76918246)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -76918246, 0, -1,
                            "com.fenvero.app.ui.auth.buildAnnotatedTermsText (SignupScreen.kt:320)"
                        )
                    }
                    // The sentence has two linked phrases; each one pushes a link, then a
                    // link-colored style, appends the phrase, and unwinds in the reverse order.
                    val tosMessage = AnnotatedStringBuilder()
                    tosMessage.append("I have read and agreed to the Tradevia ")
                    tosMessage.pushLink("https://www.tradevia.example/legal/terms")
                    val linkColor = AppColors.linkColor
                    val termsStyle = tosMessage.pushStyle(
                        SpanStyleBuilder(
                            linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65534
                        )
                    )
                    // popTo receives the index returned by pushStyle inside finally, so the style
                    // is unwound even if append throws; the pop after it handles the link pushed
                    // earlier.
                    try {
                        tosMessage.append("User Agreement")
                    } finally {
                        tosMessage.popTo(termsStyle)
                    }
                    tosMessage.pop()
                    tosMessage.append(" and ")
                    tosMessage.pushLink("https://www.tradevia.example/legal/privacy")
                    // Same pattern as the first phrase, reusing linkColor and the same style
                    // arguments.
                    val privacyStyle = tosMessage.pushStyle(
                        SpanStyleBuilder(
                            linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65534
                        )
                    )
                    try {
                        tosMessage.append("Privacy policy")
                    } finally {
                        tosMessage.popTo(privacyStyle)
                    }
                    tosMessage.pop()
                    tosMessage.append(".")
                    val tosText = tosMessage.build()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    composer.endReplaceableGroup()

                    // The activity host comes from a composition local and is one of the two keys
                    // for the remembered click handler.
                    val activityHost = composer.consume(CompositionLocals.localActivityHost)
                    val textStyle = TextStyleValue(
                        AppColors.bodyTextColor,
                        FontSizes.sp(13),
                        null,
                        null,
                        0L,
                        0,
                        FontSizes.sp(19),
                        16646140
                    )
                    composer.startReplaceableGroup(-1888376810)
                    // The non-short-circuit or makes both changed checks run on every composition,
                    // which Compose needs to keep its recorded slots aligned; a change in either
                    // rebuilds the handler.
                    val composerChangedResult = composer.changed(tosText) or composer.changedInstance(activityHost)
                    var acceptTos = composer.rememberedValue()
                    // A fresh UiActionLambda, given the text, host, pageState and 17, is cached on
                    // first composition or when an input changes; otherwise the stored instance is
                    // reused.
                    if (composerChangedResult || acceptTos === Composer.Empty) {
                        acceptTos = UiActionLambda(tosText, activityHost, pageState, 17)
                        composer.updateRememberedValue(acceptTos)
                    }
                    val onTextClick = acceptTos as Function1<*, *>
                    composer.endReplaceableGroup()
                    // clickableText receives the built text, the style, and the remembered handler
                    // as its click callback.
                    ClickableTexts.clickableText(
                        tosText,
                        null,
                        textStyle,
                        false,
                        0,
                        0,
                        null,
                        onTextClick,
                        composer,
                        384
                    )
                    // Closes the outer trace span opened on entry to this case.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -268265566, changed, -1,
                            "com.fenvero.app.ui.p2p.P2POrderDetailScreen.<anonymous> (P2PSubScreens.kt:845)"
                        )
                    }
                    // With no inputs checked, the StateResetAction is built once on first
                    // composition and the same instance is reused afterwards, keeping onClick
                    // stable across recompositions.
                    composer.startReplaceableGroup(-1113453536)
                    var acceptTos = composer.rememberedValue()
                    if (acceptTos === Composer.Empty) {
                        acceptTos = StateResetAction(8, pageState)
                        composer.updateRememberedValue(acceptTos)
                    }
                    val onClick = acceptTos as Function0<*>
                    composer.endReplaceableGroup()
                    // The button's content slot is ScreenSlotsF.iconContent; the remaining
                    // optional arguments are left null or false.
                    BottomSheetComposables.actionButton(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ScreenSlotsF.iconContent,
                        composer,
                        805306374,
                        510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            898224355, changed, -1,
                            "com.fenvero.app.ui.p2p.P2PProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (P2PSubScreens.kt:1830)"
                        )
                    }
                    val profileItems = ProfileData.items
                    // pageState must hold a non-null Boolean in this case; a null or any other
                    // value makes this cast throw.
                    val checked = pageState.value as Boolean
                    composer.startReplaceableGroup(-195870586)
                    // StateUpdateLambda with 18 is remembered once and serves as the switch's
                    // change callback.
                    var acceptTos = composer.rememberedValue()
                    if (acceptTos === Composer.Empty) {
                        acceptTos = StateUpdateLambda(18, pageState)
                        composer.updateRememberedValue(acceptTos)
                    }
                    val onCheckedChange = acceptTos as Function1<*, *>
                    composer.endReplaceableGroup()
                    val toggleColor = StandardColors.toggleColor
                    // The switch colors come from toggleColors, given toggleColor in two
                    // positions, P2PScreenKt.trackColor and a fixed ARGB value.
                    SwitchComponent.toggle(
                        checked,
                        onCheckedChange,
                        null,
                        null,
                        false,
                        BottomSheetComposables.toggleColors(
                            toggleColor,
                            P2PScreenKt.trackColor,
                            toggleColor,
                            ColorUtils.argbColor(4282006848L),
                            composer,
                            221238,
                            65484
                        ),
                        null,
                        composer,
                        48,
                        92
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }

            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1424278477, changed, -1,
                            "com.fenvero.app.ui.screens.MarketsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MarketsScreen.kt:1595)"
                        )
                    }
                    // Header labels, passed in this order to the sortable header row together with
                    // the current sort state.
                    val list = listOf(
                        "Coin/Volume",
                        "Price",
                        "Change"
                    )
                    val sortOptions = MarketsScreenKt.sortOptions
                    // pageState must hold a non-null SortState here; anything else throws at this
                    // cast.
                    val selectedPage = pageState.value as SortState
                    composer.startReplaceableGroup(1606820866)
                    // TextStateUpdater with 10 is remembered once and becomes the row's
                    // sort-change callback.
                    var acceptTos = composer.rememberedValue()
                    if (acceptTos === Composer.Empty) {
                        acceptTos = TextStateUpdater(10, pageState)
                        composer.updateRememberedValue(acceptTos)
                    }
                    val onSortChange = acceptTos as Function1<*, *>
                    composer.endReplaceableGroup()
                    MarketsScreenKt.SortableColumnHeaderRow(
                        list,
                        selectedPage,
                        false,
                        onSortChange,
                        composer,
                        3078,
                        4
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }

            else -> {
                // Any caseIndex not matched above, including negative values, lands here.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1776842365, changed, -1,
                            "com.fenvero.app.ui.screens.PrivacyDataScreen.<anonymous> (PrivacyDataScreen.kt:88)"
                        )
                    }
                    composer.startReplaceableGroup(1823554274)
                    // Same one-time remembered handler as case 2, here a StateAction with 2,
                    // feeding an action button whose slot is PrivacyDataSlots.iconContent.
                    var acceptTos = composer.rememberedValue()
                    if (acceptTos === Composer.Empty) {
                        acceptTos = StateAction(2, pageState)
                        composer.updateRememberedValue(acceptTos)
                    }
                    val onClick = acceptTos as Function0<*>
                    composer.endReplaceableGroup()
                    BottomSheetComposables.actionButton(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        PrivacyDataSlots.iconContent,
                        composer,
                        805306374,
                        510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
        }
    }
}
