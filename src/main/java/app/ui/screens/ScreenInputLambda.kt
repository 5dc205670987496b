/*
 * Renders one of five pieces of UI chosen by variant: a single-line auth text field (variants 0 to
 * 3) or the entries of a quote filter dropdown (any other value). Both MutableState fields are
 * shared by reference with the caller. valueState holds the field text. In variants 2 and 3,
 * visibleState picks the visual transformation and the toggle icon; variants 0 and 1 hand it to
 * their change callback, and the menu hands both states to each item's select action. Each call
 * follows the Compose lambda shape (receiver scope, Composer, changed bitmask) and either skips to
 * the group end or emits UI between paired trace calls.
 */
package app.ui.screens

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.screen.StateSetterAction
import app.ui.buysell.ChipGroup
import app.ui.buysell.ComposeScreens
import app.ui.buysell.FloatMath
import app.ui.menu.QuoteSelectAction
import app.ui.p2p.ScreenContentLambda5
import app.ui.screens2.filterTabs
import app.wallet.AppColors
import colors.ColorPalette
import colors.ColorUtils
import colors.SolidBrush
import icons.ClearIcon
import kotlin.jvm.internal.Lambda
import layout.AuthInputScope
import app.ui.composables.FillWeight
import material.IconViews
import material.MenuItems
import shapes.CornerShapes
import textinput.InputFields
import textinput.KeyboardConfig
import textinput.TextChangeLambda
import textstyle.TextStyleValue
import transform.TextTransforms
import transform.VisualTransformationNone
import ui.EmptyModifier
import units.FontSizes

// Content of the auth input fields and of the quote filter menu; [variant] selects which one.
class ScreenInputLambda(
    val valueState: MutableState<String>,
    val visibleState: MutableState<Boolean>,
    val variant: Int,
) : Lambda<Any>(3),
    Function3<Any?, Any?, Any?, Any> {
    /**
     * Every branch returns Unit; the Any return type only satisfies Function3.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val composer = p2 as Composer
        // changedInstance keeps the caller's bitmask for the 0x6 test, while changedInstance2 is
        // the copy that gets the scope comparison bits OR-ed in and drives the skip test.
        var changedInstance = (p3 as Number).toInt()
        var changedInstance2 = changedInstance
        val valueState1 = this.valueState
        val visibleState1 = this.visibleState
        // Each numbered branch casts p1 to its own receiver type, so a caller passing the wrong
        // scope for the variant fails with a ClassCastException.
        when (variant) {
            3 -> {
                val scope = p1 as AuthInputScope
                // Bits 0x6 at zero mean the caller did not say whether the scope changed, so the
                // composer is asked: 0x4 if it changed, 0x2 if it is the same. For example, p3 = 0
                // with an equal scope gives 0x2.
                if ((changedInstance and 0x6) == 0) {
                    changedInstance2 = changedInstance or (if (composer.changed(scope)) 0x4 else 0x2)
                }
                // Skipping needs the masked value to be exactly 0x12: the scope is reported the
                // same (0x2), bit 0x10 comes from the caller and force bit 0x1 is clear. For
                // example, p3 = 0x10 with an unchanged scope gives 0x12 and skips when
                // composer.skipping, while p3 = 0 gives 0x2 and recomposes.
                if ((changedInstance2 and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // traceEventStart runs only while tracing is active; the matching
                    // traceEventEnd below is guarded by the same check so the two stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(1134229906, changedInstance2, -0x1, "com.fenvero.app.ui.auth.SignupScreen.<anonymous>.<anonymous>.<anonymous> (SignupScreen.kt:208)")
                    }
                    val text = valueState1.value
                    val textColor = ColorPalette.textColor
                    val textStyleValue = TextStyleValue(textColor, FontSizes.toSp(15.5), null, null, 0L, 0, 0L, 16777212)
                    // Reading visibleState.value during composition subscribes this content to it,
                    // so flipping the state recomposes and swaps between a new
                    // VisualTransformationNone and the shared TextTransforms.identity.
                    val visualTransformation = if (!(visibleState1.value)) {
                        VisualTransformationNone()
                    } else {
                        TextTransforms.identity
                    }
                    val cursorBrush = SolidBrush(textColor)
                    val fieldModifier = AuthInputScope.weighted(scope, 1.0f)
                    // The fixed-key replaceable group gives the callback its own slot. On first
                    // composition rememberedValue returns Composer.Empty, so TextChangeLambda(14,
                    // valueState) is built and stored once, and later passes reuse that same
                    // instance as onValueChange.
                    composer.startReplaceableGroup(-1888323987)
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange == Composer.Empty) {
                        onValueChange = TextChangeLambda(14, valueState1)
                        composer.updateRememberedValue(onValueChange)
                    }
                    composer.endReplaceableGroup()
                    // The last lambda argument is ScreenContentLambda(13, valueState) wrapped in
                    // composableLambda under its own key, so the runtime tracks it across
                    // recompositions and it reads the same text state as the field.
                    InputFields.basicField(text, onValueChange as (String) -> Unit, fieldModifier, false, false, textStyleValue, null, null, true, 0, 0, visualTransformation, null, null, cursorBrush, composableLambda(composer, -94423524, true, ScreenContentLambda(13, valueState1)), composer, 100859952, 0x36000, 14040)
                    // The icon follows visibleState: ChipGroup.icon() when true, FloatMath.icon()
                    // when false; it re-evaluates on the same recomposition that swaps the
                    // transformation.
                    val toggleIcon = if (visibleState1.value) {
                        ChipGroup.icon()
                    } else {
                        FloatMath.icon()
                    }
                    val tint = AppColors.iconTint
                    val iconModifier = c_2.m(EmptyModifier.INSTANCE, 20)
                    composer.startReplaceableGroup(-1888297548)
                    var onToggle = composer.rememberedValue()
                    if (onToggle == Composer.Empty) {
                        // The cast to MutableState<Any?> only widens the type argument;
                        // StateSetterAction receives the same state object the field reads.
                        onToggle = StateSetterAction(28, visibleState1 as MutableState<Any?>)
                        composer.updateRememberedValue(onToggle)
                    }
                    composer.endReplaceableGroup()
                    // No content description is given; onToggle reaches the icon only through
                    // a_2.f together with iconModifier.
                    IconViews.icon(toggleIcon, null, a_2.f(iconModifier, false, onToggle as () -> Unit, 7), tint, composer, 0xC30, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }

            // Same layout as variant 3 with its own group keys, trace key and callback ids
            // (TextChangeLambda 9, ScreenContentLambda 4, StateSetterAction 23); editing one
            // branch leaves the other unchanged.
            2 -> {
                val scope = p1 as AuthInputScope
                if ((changedInstance and 0x6) == 0) {
                    changedInstance2 = changedInstance or (if (composer.changed(scope)) 0x4 else 0x2)
                }
                if ((changedInstance2 and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1045920698, changedInstance2, -0x1, "com.fenvero.app.ui.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:174)")
                    }
                    val authItems = AuthStrings.items
                    val text = valueState1.value
                    val textColor = ColorPalette.textColor
                    val textStyleValue = TextStyleValue(textColor, FontSizes.toSp(15.5), null, null, 0L, 0, 0L, 16777212)
                    val visualTransformation = if (!(visibleState1.value)) {
                        VisualTransformationNone()
                    } else {
                        TextTransforms.identity
                    }
                    val cursorBrush = SolidBrush(textColor)
                    val fieldModifier = AuthInputScope.weighted(scope, 1.0f)
                    // Group keys differ from variant 3's so the two branches never share
                    // remembered slots.
                    composer.startReplaceableGroup(1575274437)
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange == Composer.Empty) {
                        onValueChange = TextChangeLambda(9, valueState1)
                        composer.updateRememberedValue(onValueChange)
                    }
                    composer.endReplaceableGroup()
                    InputFields.basicField(text, onValueChange as (String) -> Unit, fieldModifier, false, false, textStyleValue, null, null, true, 0, 0, visualTransformation, null, null, cursorBrush, composableLambda(composer, -1262235056, true, ScreenContentLambda(4, valueState1)), composer, 100859952, 0x36000, 14040)
                    val toggleIcon = if (visibleState1.value) {
                        ChipGroup.icon()
                    } else {
                        FloatMath.icon()
                    }
                    val tint = AppColors.iconTint
                    val iconModifier = c_2.m(EmptyModifier.INSTANCE, 20)
                    composer.startReplaceableGroup(1575301996)
                    var onToggle = composer.rememberedValue()
                    if (onToggle == Composer.Empty) {
                        onToggle = StateSetterAction(23, visibleState1 as MutableState<Any?>)
                        composer.updateRememberedValue(onToggle)
                    }
                    composer.endReplaceableGroup()
                    IconViews.icon(toggleIcon, null, a_2.f(iconModifier, false, onToggle as () -> Unit, 7), tint, composer, 0xC30, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }

            // No visual transformation (null) and no trailing icon. The keyboard is
            // KeyboardConfig(3, 27), and text changes go through InputChangeLambda with both
            // states and 2, so visibleState is handed to the callback instead of being read here.
            1 -> {
                val scope = p1 as AuthInputScope
                if ((changedInstance and 0x6) == 0) {
                    // The inverted condition gives the same bits as the other branches: 0x2 when
                    // the scope is unchanged, 0x4 when it changed.
                    changedInstance2 = changedInstance or (if (!composer.changed(scope)) 0x2 else 0x4)
                }
                if ((changedInstance2 and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-212230608, changedInstance2, -0x1, "com.fenvero.app.ui.auth.ForgotPasswordScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ForgotPasswordScreen.kt:130)")
                    }
                    val text = valueState1.value
                    val textColor = ColorPalette.textColor
                    val textStyleValue = TextStyleValue(textColor, FontSizes.toSp(15.5), null, null, 0L, 0, 0L, 16777212)
                    val cursorBrush = SolidBrush(textColor)
                    val fieldModifier = AuthInputScope.weighted(scope, 1.0f)
                    composer.startReplaceableGroup(1688041825)
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange == Composer.Empty) {
                        // The callback is remembered once, so it keeps the state objects captured
                        // on first composition.
                        onValueChange = InputChangeLambda(valueState1, visibleState1, 2)
                        composer.updateRememberedValue(onValueChange)
                    }
                    composer.endReplaceableGroup()
                    // Unlike variants 2 and 3, the keyboard config is set and the transformation
                    // argument is null; the integers after composer differ accordingly.
                    InputFields.basicField(text, onValueChange as (String) -> Unit, fieldModifier, false, false, textStyleValue, KeyboardConfig(3, 27), null, true, 0, 0, null, null, null, cursorBrush, composableLambda(composer, 18664250, true, ScreenContentLambda(2, valueState1)), composer, 102432816, 0x36000, 16024)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }

            // Like variant 1, but with KeyboardConfig(6, 27), InputChangeLambda variant 1 and a
            // clear icon after the field.
            0 -> {
                val scope = p1 as AuthInputScope
                if ((changedInstance and 0x6) == 0) {
                    changedInstance2 = changedInstance or (if (composer.changed(scope)) 0x4 else 0x2)
                }
                if ((changedInstance2 and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1920468569, changedInstance2, -0x1, "com.fenvero.app.ui.auth.ForgotPasswordScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ForgotPasswordScreen.kt:112)")
                    }
                    val text = valueState1.value
                    val textColor = ColorPalette.textColor
                    val textStyleValue = TextStyleValue(textColor, FontSizes.toSp(15.5), null, null, 0L, 0, 0L, 16777212)
                    val cursorBrush = SolidBrush(textColor)
                    val fieldModifier = AuthInputScope.weighted(scope, 1.0f)
                    composer.startReplaceableGroup(1688004731)
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange == Composer.Empty) {
                        onValueChange = InputChangeLambda(valueState1, visibleState1, 1)
                        composer.updateRememberedValue(onValueChange)
                    }
                    composer.endReplaceableGroup()
                    InputFields.basicField(text, onValueChange as (String) -> Unit, fieldModifier, false, false, textStyleValue, KeyboardConfig(6, 27), null, true, 0, 0, null, null, null, cursorBrush, composableLambda(composer, 926157873, true, ScreenContentLambda(1, valueState1)), composer, 102432816, 0x36000, 16024)
                    // Reads valueState.value again, so the clear icon appears or disappears by
                    // recomposition as the text goes between empty and non-empty; for an empty
                    // string nothing is emitted here.
                    if (valueState1.value.length > 0) {
                        val clearIcon = ClearIcon.vector()
                        val clearTint = ColorUtils.fromArgb(654311423)
                        val modifier = EmptyModifier.INSTANCE
                        val iconModifier = c_2.m(modifier, 18)
                        // This group sits inside the condition, so its remembered action exists
                        // only while the icon is shown and is rebuilt after the text has been
                        // emptied and refilled.
                        composer.startReplaceableGroup(1688029615)
                        var onClear = composer.rememberedValue()
                        if (onClear == Composer.Empty) {
                            // The action wraps valueState itself, not the text read above, so it
                            // acts on the current value when invoked.
                            onClear = StateSetterAction(19, valueState1 as MutableState<Any?>)
                            composer.updateRememberedValue(onClear)
                        }
                        composer.endReplaceableGroup()
                        // The icon carries the content description "Clear", and its modifier is
                        // clipped with CornerShapes.round before a_2.f attaches onClear.
                        IconViews.icon(clearIcon, "Clear", a_2.f(ComposeScreens.clipTo(iconModifier, CornerShapes.round), false, onClear as () -> Unit, 7), clearTint, composer, 0xC30, 0)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }

            else -> {
                // The menu takes a FillWeight receiver and, unlike the auth variants, never
                // compares it; only the caller's bits decide skipping.
                val menuScope = p1 as FillWeight
                // The body runs unless (p3 and 0x11) is exactly 16 and the composer is skipping.
                // For example, p3 = 0x10 may skip, while p3 = 0x11 always runs because force bit
                // 0x1 is set.
                if ((changedInstance and 0x11) != 16 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(2042230994, changedInstance, -0x1, "com.fenvero.app.ui.screens.QuoteFilterChip.<anonymous>.<anonymous> (MarketsScreen.kt:886)")
                    }
                    // One dropdown item per entry of filterTabs, in list order; an empty list
                    // emits no items but still runs the trace calls.
                    for (str in filterTabs) {
                        // The item label is a tracked composableLambda around ScreenContentLambda5
                        // for this tab string.
                        val itemText = composableLambda(composer, -333725870, true, ScreenContentLambda5(str, 2))
                        composer.startReplaceableGroup(-277185713)
                        // composer.changed(str) must come before rememberedValue because both read
                        // consecutive slots; it stores str so that, at each position, a different
                        // tab string than last time rebuilds the action.
                        val changed = composer.changed(str)
                        var onSelect = composer.rememberedValue()
                        // On first composition or a changed string, QuoteSelectAction is built
                        // from the string, both states and 3, and cached; otherwise the stored
                        // action is reused.
                        if (changed || onSelect == Composer.Empty) {
                            onSelect = QuoteSelectAction(str, valueState1, visibleState1, 3)
                            composer.updateRememberedValue(onSelect)
                        }
                        composer.endReplaceableGroup()
                        // Each item gets its own label and select action; all other optional
                        // arguments are null or false.
                        MenuItems.dropdownItem(itemText, onSelect as () -> Unit, null, null, null, false, null, null, null, composer, 6)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // With nothing forcing recomposition, the whole menu group is skipped and the
                    // previous items remain.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
