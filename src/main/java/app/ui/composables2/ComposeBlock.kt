/*
 * Runs one of eight three-argument bodies, chosen by the kind field, with first and second as the
 * captured values that body needs. Kind 0 puts a typeface span on a Spannable. Kinds 1, 2 and the
 * else branch build composed modifiers for tap and press input, an animated magnifier position and
 * an indication. Kinds 3 to 5 emit lazy-list item content: a profile header row, a share row and a
 * two-column article grid. Kind 6 is a layout measure block that can report zero size during
 * look-ahead. Every branch casts its arguments and captured values with as, so a kind given the
 * wrong value types fails with ClassCastException.
 */
package app.ui.composables2

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable

import androidx.compose.foundation.lazy.LazyItemScope
import bridge.ComposablesKt
import androidx.compose.runtime.Composer
import bridge.ComposerKt
import compose.CompositionScopedCoroutineScopeCanceller
import bridge.EffectsKt
import androidx.compose.runtime.MutableState
import bridge.SkippableUpdater
import bridge.SnapshotStateKt
import androidx.compose.runtime.State
import bridge.Updater

import animation.AnimatableValue
import animation.ColumnScopeValue

import app.ui.screens2.ActionCallback

import colors.SupportColors

import common.ComposeHelpers
import common.EmptyCollections

import compose.ComposeOutlines

import coroutines.AppCoroutineContext

import draw.Clip

import effects.DisposeCallback

import foundation.FixedCells
import foundation.MagnifierPosition

import geometry.Offset

import graphics.BaseColors
import graphics.ColorUtils

import grid.LazyGrids

import app.support.HelpCenter
import app.support.SupportArticleSummary

import icons.ExtraIcons
import icons.UiUtils

import indication.DefaultIndication
import indication.IndicationModifier
import indication.IndicationSource

import input.PointerInput

import interaction.BorderStroke

import kotlin.jvm.internal.Lambda

import layout.Arrangements
import app.ui.composables.BoxLayout
import app.ui.composables.ColumnLayout
import layout.PlaceCallback
import layout.RowMeasurePolicy
import layout.RowScopeImpl

import magnifier.CenterProvider
import magnifier.MagnifierAnimation
import magnifier.MagnifierDefaults

import R.IconKt
import R.TextKt

import measure.LayoutMaterializer
import measure.Measurable
import measure.MeasureScope

import node.ComposeUiNode

import paragraph.ParagraphIntrinsics

import app.ui.p2p.NavigateItemAction
import app.ui.p2p.P2PScreenKt
import app.ui.p2p.P2PSubScreens

import shapes.CornerShapes

import spans.FontTypefaceSpan

import style.SpanStyleBuilder

import support.GridItems

import text.ComposerHelper
import text.FontFamilyResolver
import text.ImmutableTypeface
import text.TextLayoutCache
import text.TextStyles

import textfield.TapPressHandler
import app.text.TextSelectionLambda

import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion

import unit.Constraints

import units.TextUnits

/**
 * One Function3 whose body depends on kind. first and second hold whatever that branch casts them
 * to, so the kind and the two values must be chosen together when an instance is built. Any kind
 * other than 0 to 6 falls into the indication branch.
 */
class ComposeBlock(
    val kind: Int, val first: Any?, val second: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the measure block, kind 6. predicate decides from the transition's target state
     * whether the content gets a size during look-ahead.
     */
    constructor(predicate: (Any?) -> Any?, transition: ColumnScopeValue) : this(6, predicate, transition)

    /**
     * The meaning of p1, p2 and p3 changes with kind. In the composable branches p2 is the
     * Composer and p3 holds the changed flags. In kind 0 p1 is the span style and p2 and p3 are
     * character offsets. In kind 6 they are the measure scope, the measurable and the constraints.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // The style fields are read with fallbacks, so a span style that sets only a font
                // family still resolves. A missing weight becomes TextStyles.normal, a missing
                // style 0 and a missing synthesis 1.
                val spanStyle = p1 as SpanStyleBuilder
                val startSpan = (p2 as Number).toInt()
                val endSpan = (p3 as Number).toInt()

                val fontFamily = spanStyle.fontFamily
                val fontWeight = spanStyle.fontWeight ?: TextStyles.normal
                val fontStyle = spanStyle.fontStyle?.value ?: 0
                val fontSynthesis = spanStyle.fontSynthesis?.value ?: 1
                // The paragraph intrinsics in second supply both the font resolver and the
                // resolvedTypefaces field that may be replaced below.
                val intrinsics = second as ParagraphIntrinsics

                // The resolver returns either an ImmutableTypeface, whose value is final, or a
                // result that is wrapped and recorded on the intrinsics before its typeface is
                // read.
                val result = (intrinsics.fontFamilyResolver as FontFamilyResolver)
                    .resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                if (result !is ImmutableTypeface) {
                    // Mutable results are tracked so later font loads can be noticed
                    val previous = intrinsics.resolvedTypefaces
                    // The previous resolvedTypefaces value is passed into the new tracker before
                    // the field is overwritten. Swapping these two lines would lose the earlier
                    // entries.
                    val tracker = TextLayoutCache(result, previous)
                    intrinsics.resolvedTypefaces = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    // An immutable result is used as it is, and resolvedTypefaces is left
                    // unchanged.
                    typeface = result.value as Typeface
                }

                // The span covers the offsets from p2 and p3, so both must lie inside the text
                // held by the Spannable in first. Because the call sits inside the invoke that
                // receives them, the caller controls the range.
                val span = FontTypefaceSpan(typeface, 1)
                (first as Spannable).setSpan(span, startSpan, endSpan, 33)

                // Kind 0 is called only for its effect on the Spannable and the intrinsics; Unit
                // is returned.
                return Unit
            }

            1 -> {
                // Kind 1 builds a pointer-input modifier for a text field. first is the selection
                // callback and second is the interaction source, typed here as BorderStroke. The
                // p1 modifier is not read; the result is built from ModifierCompanion.INSTANCE.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // This group is closed by the last endReplaceableGroup of this branch. All start
                // and end calls in between must stay paired, or composition fails at runtime.
                composer.startReplaceableGroup(-102778667)
                // Tracing runs only when a trace is active, and the event is closed again just
                // before the outer group ends.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -102778667,
                        changedFlags,
                        -1,
                        "androidx.compose.foundation.text.tapPressTextFieldModifier.<anonymous> (TextFieldPressGestureFilter.kt:40)"
                    )
                }

                // If the slot is still Composer.Empty, this is the first composition, so a
                // composition-scoped coroutine scope is created and remembered. On later passes
                // the stored holder is reused, so the same scope lives until this part of the UI
                // leaves composition.
                val rememberedScope = ComposerHelper.startGroupsAndRemember(773894976, -492369756, composer)
                val companion = Composer.Companion
                val scopeHolder = if (rememberedScope === companion.Empty) ComposeOutlines.rememberScope(
                    EffectsKt.createCompositionCoroutineScope(AppCoroutineContext.EMPTY, composer),
                    composer
                ) else rememberedScope
                composer.endReplaceableGroup()
                val coroutineScope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope
                composer.endReplaceableGroup()

                // Remembered with no key, so one MutableState starting at null is created on the
                // first composition. It is shared by the dispose callback and the tap handler
                // below.
                composer.startReplaceableGroup(-492369756)
                var stateValue = composer.rememberedValue()
                if (stateValue === companion.Empty) {
                    stateValue = SnapshotStateKt.`mutableStateOf$default`(null, null, 2, null)
                    composer.updateRememberedValue(stateValue)
                }
                composer.endReplaceableGroup()
                val isContextMenuRequested = stateValue as MutableState<*>

                // rememberUpdatedState always holds the newest callback from first. The long-lived
                // pointer handler reads the current value without having to restart when the
                // caller passes a new lambda.
                val currentState = SnapshotStateKt.rememberUpdatedState(
                    first as TextSelectionLambda,
                    composer,
                    0
                )

                composer.startReplaceableGroup(-585649902)
                // The callback is rebuilt when either the state object or the interaction source
                // changes. Both are captured in it, so an older callback would refer to stale
                // objects.
                val stateChanged = composer.changed(isContextMenuRequested)
                val interactionSource = second as BorderStroke
                val invalid = stateChanged or composer.changed(interactionSource)
                var effectValue = composer.rememberedValue()
                if (invalid || effectValue === companion.Empty) {
                    effectValue = DisposeCallback(11, isContextMenuRequested, interactionSource)
                    composer.updateRememberedValue(effectValue)
                }
                val tapSignal = effectValue as (Any?) -> Any?
                composer.endReplaceableGroup()
                // Keyed on the interaction source, so the effect is disposed and started again
                // when a different source is passed, with tapSignal supplied to it.
                EffectsKt.DisposableEffect(interactionSource, tapSignal, composer, 0)

                val source = second as BorderStroke
                // pointerInput is keyed on the same source, so a new source restarts the handler.
                // The handler gets the coroutine scope, the shared state, the source and the
                // updated-state holder.
                val composed = PointerInput.pointerInput(
                    ModifierCompanion.INSTANCE,
                    source,
                    TapPressHandler(coroutineScope, isContextMenuRequested, source, currentState, null)
                )

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceableGroup()
                return composed
            }

            // Kind 2 builds a magnifier modifier. first is the position source and second maps a
            // center-providing lambda to the final Modifier.
            2 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                composer.startReplaceableGroup(759876635)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        759876635,
                        changedFlags,
                        -1,
                        "androidx.compose.foundation.text.selection.animatedSelectionMagnifier.<anonymous> (SelectionMagnifier.kt:65)"
                    )
                }

                // This nested group wraps the remembered animated position and is closed once the
                // animated state has been read, before the center provider group opens.
                composer.startReplaceableGroup(-1589795249)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1589795249,
                        0,
                        -1,
                        "androidx.compose.foundation.text.selection.rememberAnimatedMagnifierPosition (SelectionMagnifier.kt:76)"
                    )
                }

                composer.startReplaceableGroup(-492369756)
                var derivedValue = composer.rememberedValue()
                val companion = Composer.Companion
                if (derivedValue === companion.Empty) {
                    // derivedStateOf is remembered with no key, so only the first value of first
                    // is ever wrapped. A different first on recomposition is not picked up while
                    // this slot stays in place.
                    derivedValue = SnapshotStateKt.derivedStateOf(first as MagnifierPosition)
                    composer.updateRememberedValue(derivedValue)
                }
                composer.endReplaceableGroup()
                val derivedState = derivedValue as State<*>

                composer.startReplaceableGroup(-492369756)
                var animValue = composer.rememberedValue()
                if (animValue === companion.Empty) {
                    // The animation starts from the derived offset read at first composition, so
                    // it does not jump from an arbitrary point. After that only the launched
                    // effect moves it.
                    val initial = (derivedState.value as Offset).packedValue
                    val initialOffset = Offset(initial)
                    val threshold = MagnifierDefaults.unspecifiedOffset
                    val thresholdOffset = Offset(threshold)
                    val converter = MagnifierDefaults.offsetConverter
                    animValue = AnimatableValue(initialOffset, converter, thresholdOffset, 8)
                    composer.updateRememberedValue(animValue)
                }
                composer.endReplaceableGroup()
                val anim = animValue as AnimatableValue

                // Keyed on Unit, the effect starts once when this enters composition and is
                // cancelled when it leaves. MagnifierAnimation links the derived position to the
                // animatable for that whole time.
                EffectsKt.LaunchedEffect(Unit, MagnifierAnimation(derivedState, anim, null), composer, 70)
                val animatedPosition = anim.state

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(1714568984)
                // The center lambda is rebuilt only if a different state object arrives. Changes
                // to the animated value itself are seen through the state when the lambda runs.
                val positionChanged = composer.changed(animatedPosition)
                var centerValue = composer.rememberedValue()
                if (positionChanged || centerValue === companion.Empty) {
                    centerValue = CenterProvider(0, animatedPosition)
                    composer.updateRememberedValue(centerValue)
                }
                val magnifierCenter = centerValue as () -> Any?
                composer.endReplaceableGroup()
                // second turns the center provider into the modifier this branch returns.
                val composed = (second as (Any?) -> Any?).invoke(magnifierCenter) as Modifier

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceableGroup()
                return composed
            }

            3 -> {
                // Kind 3 emits a profile header as a lazy item: a badge box, then a weighted
                // column with the name row, deposit text and email row. first is the edit callback
                // and second is the display name.
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // The body is skipped only when the composer is skipping and the masked flags
                // equal 16. For example, flags 16 give 16 and 0x11 = 16, so it skips. Flags 17
                // give 17 and is composed again.
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -924884545,
                            changedFlags,
                            -1,
                            "com.fenvero.app.ui.p2p.P2PProfileScreen.<anonymous>.<anonymous>.<anonymous> (P2PSubScreens.kt:1704)"
                        )
                    }
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    val rowModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f),
                        16f
                    )
                    val centerVertically = Alignments.centerVertically
                    composer.startReplaceableGroup(693286680)
                    val start = Arrangements.start
                    // The outer row places children from the start and centers them vertically.
                    val rowPolicy = RowMeasurePolicy.measurePolicy(start, centerVertically, composer, 48)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.factory
                    val rowContent = LayoutMaterializer.materializerOf(rowModifier)
                    // The node steps that follow repeat for each layout. The applier must exist,
                    // an existing node is reused unless the composer is inserting, and then the
                    // measure policy, the composition locals and the key hash are written.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first insertion a new UI node comes from ComposeUiNode.factory. On later
                    // passes useNode moves onto the node already in the slot table.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    val setMeasurePolicy = ComposeUiNode.setMeasurePolicy
                    Updater.set_impl(composer1, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.setLocals
                    Updater.set_impl(composer1, localMap, setLocals)
                    val setKeyHash = ComposeUiNode.setKeyHash
                    // The key hash is written only on insertion or when it differs from the stored
                    // value, which avoids a redundant update on each recomposition.
                    if (composer1.inserting || composer1.rememberedValue() != keyHash) {
                        ComposeOutlines.applyKeyHash(keyHash, composer1, keyHash, setKeyHash)
                    }
                    ComposeOutlines.invokeMaterializer(
                        0, rowContent, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                        composer, 2058660585
                    )
                    // The row scope is kept so the detail column can take weight within this row.
                    val rowScope = RowScopeImpl.INSTANCE

                    // Round badge with the initial
                    val badgeSize = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 56f)
                    // The same 14 is used as the badge's corner radius and later as the mail
                    // icon's size.
                    val smallSize = 14f
                    // The 56-size modifier is clipped to a rounded shape of radius smallSize. The
                    // card color and the rectangle shape are then passed to the same call.
                    val badgeModifier = androidx.compose.foundation.a_2.b(
                        Clip.clip(badgeSize, CornerShapes.rounded(smallSize)),
                        P2PScreenKt.cardColor,
                        ColorUtils.rectangleShape
                    )
                    val center = Alignments.center
                    composer.startReplaceableGroup(733328855)
                    // The box centers its single child, the letter text.
                    val boxPolicy = BoxLayout.measurePolicy(center, false, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap1 = composer.currentCompositionLocalMap
                    val boxContent = LayoutMaterializer.materializerOf(badgeModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // ComposerHelper.updateNode receives the same policy, setter and locals pairs
                    // that the outer row wrote through Updater.set_impl.
                    val composer2 = ComposerHelper.updateNode(composer, boxPolicy, setMeasurePolicy, localMap1, setLocals)
                    if (composer2.inserting || composer2.rememberedValue() != keyHash1) {
                        ComposeOutlines.applyKeyHash(keyHash1, composer2, keyHash1, setKeyHash)
                    }
                    ComposeOutlines.invokeMaterializer(
                        0, boxContent, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                        composer, 2058660585
                    )
                    val white = BaseColors.white
                    val titleSize = TextUnits.sp(24)
                    val bold = TextStyles.bold
                    // The badge text is the fixed string B, in white, bold, at 24 sp.
                    TextKt.Text(
                        "B", null, white, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200070, 0, 131026
                    )
                    // The box closes in the reverse order of its opening: content group, node,
                    // layout group, then the box's own group.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()

                    // Name, deposit and contact details
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(
                        rowScope.weight(1.0f, true), 12f, 0.0f, 0.0f, 0.0f, 14
                    )
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap2 = composer.currentCompositionLocalMap
                    val columnContent = LayoutMaterializer.materializerOf(columnModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val composer3 = ComposerHelper.updateNode(composer, columnPolicy, setMeasurePolicy, localMap2, setLocals)
                    if (composer3.inserting || composer3.rememberedValue() != keyHash2) {
                        ComposeOutlines.applyKeyHash(keyHash2, composer3, keyHash2, setKeyHash)
                    }
                    ComposeOutlines.invokeMaterializer(
                        0, columnContent, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                        composer, 2058660585
                    )
                    composer.startReplaceableGroup(1373357097)
                    // The click action wraps the edit callback from first and is rebuilt only when
                    // that callback changes, so a stale lambda is never kept.
                    val onEdit = first as (Any?) -> Any?
                    val editChanged = composer.changed(onEdit)
                    var clickValue = composer.rememberedValue()
                    if (editChanged || clickValue === Composer.Empty) {
                        clickValue = NavigateItemAction(6, onEdit)
                        composer.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as () -> Any?
                    composer.endReplaceableGroup()
                    // onClick is attached to the name row's modifier, which makes the whole name
                    // row respond to clicks rather than just the icon.
                    val nameRowModifier = androidx.compose.foundation.a_2.f(modifierCompanion, false, onClick, 7)
                    composer.startReplaceableGroup(693286680)
                    val nameRowPolicy = RowMeasurePolicy.measurePolicy(start, centerVertically, composer, 48)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap3 = composer.currentCompositionLocalMap
                    val nameRowContent = LayoutMaterializer.materializerOf(nameRowModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val composer4 = ComposerHelper.updateNode(composer, nameRowPolicy, setMeasurePolicy, localMap3, setLocals)
                    if (composer4.inserting || composer4.rememberedValue() != keyHash3) {
                        ComposeOutlines.applyKeyHash(keyHash3, composer4, keyHash3, setKeyHash)
                    }
                    ComposeOutlines.invokeMaterializer(
                        0, nameRowContent, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                        composer, 2058660585
                    )
                    val nameSize = TextUnits.sp(17)
                    // second must be a String here; it becomes the 17 sp bold name.
                    TextKt.Text(
                        second as String, null, white, nameSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200064, 0, 131026
                    )
                    val editIcon = UiUtils.editIcon()
                    val secondaryText = P2PScreenKt.secondaryText
                    // The edit icon carries the content description Edit profile, uses the
                    // secondary text color and sits 6 after the name.
                    IconKt.Icon(
                        editIcon, "Edit profile",
                        androidx.compose.foundation.layout.c_2.m(
                            androidx.compose.foundation.layout.a_2.m(modifierCompanion, 6f, 0.0f, 0.0f, 0.0f, 14),
                            15f
                        ),
                        secondaryText, composer, 3504, 0
                    )
                    com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.s(composer)
                    val gap = 4f
                    // The deposit line is a fixed string in the secondary color, with the 4 gap
                    // passed to its modifier call.
                    TextKt.Text(
                        "Security deposit 0 USDT", null, secondaryText,
                        com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.c(modifierCompanion, gap, composer, 6, 12),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
                        131058
                    )
                    ComposeHelpers.spacer(androidx.compose.foundation.layout.c_2.h(modifierCompanion, gap), composer, 6)
                    composer.startReplaceableGroup(693286680)
                    // The email row uses the plain modifier companion, so it gets no padding or
                    // click handling of its own.
                    val emailRowPolicy = RowMeasurePolicy.measurePolicy(start, centerVertically, composer, 48)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap4 = composer.currentCompositionLocalMap
                    val emailRowContent = LayoutMaterializer.materializerOf(modifierCompanion)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val composer5 = ComposerHelper.updateNode(composer, emailRowPolicy, setMeasurePolicy, localMap4, setLocals)
                    if (composer5.inserting || composer5.rememberedValue() != keyHash4) {
                        ComposeOutlines.applyKeyHash(keyHash4, composer5, keyHash4, setKeyHash)
                    }
                    // Here the materializer is invoked directly, and the content group 2058660585
                    // is then opened by hand.
                    emailRowContent.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val mailIcon = ExtraIcons.emailIcon()
                    val accent = P2PSubScreens.accentColor
                    // The mail icon is sized by smallSize and tinted with the accent color, the
                    // same color as the Email label after it.
                    IconKt.Icon(
                        mailIcon, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, smallSize), accent,
                        composer, 3504, 0
                    )
                    val labelSize = TextUnits.sp(12)
                    val medium = TextStyles.medium
                    TextKt.Text(
                        "Email", androidx.compose.foundation.layout.a_2.m(modifierCompanion, gap, 0.0f, 0.0f, 0.0f, 14),
                        accent, labelSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200118, 0, 131024
                    )
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.w(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                }
                // Every path, skipped or composed, returns Unit, as content lambdas for lazy items
                // require.
                return Unit
            }

            4 -> {
                // Kind 4 emits a centered, clickable Share row for a support article. first is the
                // article summary and second is an Android Context.
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changedFlags = (p3 as Number).toInt()
                // If the caller left the scope bits at 0, the composer is asked directly: 4 when
                // the scope changed, 2 when it did not.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(scope)) 4 else 2
                }
                // For example, p3 = 16 with an unchanged scope gives 18, and 18 and 0x13 = 18, so
                // the item is skipped. A changed scope gives 20, masked to 16, so it is composed
                // again.
                if ((changedFlags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -619619927,
                            changedFlags,
                            -1,
                            "com.fenvero.app.ui.screens.support.SupportArticleDetailPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SupportArticleScreen.kt:204)"
                        )
                    }
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    val modifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f)
                    val horizontalPadding = 16f
                    // The full-width modifier gets 16 and 6 passed to its padding call, is clipped
                    // to a 10 rounded shape and receives the card background color.
                    val surfaceModifier = androidx.compose.foundation.a_2.b(
                        Clip.clip(
                            androidx.compose.foundation.layout.a_2.j(modifier, horizontalPadding, 6f),
                            CornerShapes.rounded(10f)
                        ),
                        SupportColors.cardBackground,
                        ColorUtils.rectangleShape
                    )
                    composer.startReplaceableGroup(-39960027)
                    val article = first as SupportArticleSummary
                    // The masked flags equal 4 exactly when the scope was marked as changed above.
                    // The callback captures the scope, so a scope change rebuilds it just as a new
                    // article or context does.
                    val articleChanged = ((changedFlags and 0xe) == 4) or composer.changedInstance(article)
                    val context = second as Context
                    val invalid = articleChanged or composer.changedInstance(context)
                    var shareValue = composer.rememberedValue()
                    if (invalid || shareValue === Composer.Empty) {
                        shareValue = ActionCallback(scope, article, context)
                        composer.updateRememberedValue(shareValue)
                    }
                    val openSource = shareValue as () -> Any?
                    composer.endReplaceableGroup()
                    // openSource is attached to the rounded surface before 13 is applied, so the
                    // click area includes the whole card.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.f(surfaceModifier, false, openSource, 7),
                        0.0f, 13f, 1
                    )
                    val arrangement = Arrangements.center
                    val centerVertically = Alignments.centerVertically
                    composer.startReplaceableGroup(693286680)
                    // The row centers its children both across and along.
                    val rowPolicy = RowMeasurePolicy.measurePolicy(arrangement, centerVertically, composer, 54)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.factory
                    val rowContent = LayoutMaterializer.materializerOf(rowModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    Updater.set_impl(composer1, rowPolicy, ComposeUiNode.setMeasurePolicy)
                    Updater.set_impl(composer1, localMap, ComposeUiNode.setLocals)
                    val setKeyHash = ComposeUiNode.setKeyHash
                    if (composer1.inserting || composer1.rememberedValue() != keyHash) {
                        ComposeOutlines.applyKeyHash(keyHash, composer1, keyHash, setKeyHash)
                    }
                    rowContent.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The share icon uses 16 as its size and shares the accent color with the
                    // label.
                    val shareIcon = ComposeHelpers.shareIcon()
                    val accent = SupportColors.accent
                    IconKt.Icon(
                        shareIcon, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, horizontalPadding),
                        accent, composer, 3504, 0
                    )
                    TextKt.Text(
                        "Share", null, accent,
                        com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.y(modifierCompanion, 8f, composer, 6, 14),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
                        131058
                    )

                    // endNodeAndTrace closes the row's groups and node. Its result decides whether
                    // a trace event is still open and must be ended.
                    if (ComposerHelper.endNodeAndTrace(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return Unit
            }

            5 -> {
                // Kind 5 shows one article group as a lazy vertical grid. first is the open
                // callback and second is the state holding the selected group index.
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1063473586,
                            changedFlags,
                            -1,
                            "com.fenvero.app.ui.screens.support.SupportLandingPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SupportScreen.kt:416)"
                        )
                    }
                    // Reading the state's value here means that choosing another group recomposes
                    // this item. The Number value is converted to an Int index into
                    // HelpCenter.articleGroups, and that element must be a List.
                    val articles =
                        HelpCenter.articleGroups[((second as MutableState<*>).value as Number).toInt()] as List<*>
                    // FixedCells(2) is passed as the grid's cell spec.
                    val rowState = FixedCells(2)
                    val gridModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 1.0f),
                            140f
                        ),
                        16f, 8f
                    )
                    val spacing = 10f
                    // The same spacing of 10 is used between rows and between columns.
                    val horizontalSpacing = Arrangements.spacedBy(spacing)
                    val verticalSpacing = Arrangements.spacedBy(spacing)
                    composer.startReplaceableGroup(880519815)
                    // The item builder is rebuilt when a different list instance or callback
                    // arrives, so the grid never shows a stale group.
                    val articlesChanged = composer.changedInstance(articles)
                    val onOpen = first as (Any?) -> Any?
                    val invalid = articlesChanged or composer.changed(onOpen)
                    var contentValue = composer.rememberedValue()
                    if (invalid || contentValue === Composer.Empty) {
                        contentValue = GridItems(articles, onOpen, 3)
                        composer.updateRememberedValue(contentValue)
                    }
                    val gridContent = contentValue as (Any?) -> Any?
                    composer.endReplaceableGroup()
                    // The grid gets the cell spec, the 140-height padded modifier, both spacings
                    // and the remembered item builder. The other parameters are passed as null,
                    // false or defaults.
                    LazyGrids.lazyVerticalGrid(
                        rowState, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false,
                        gridContent, composer, 1769520, 412
                    )

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                return Unit
            }

            6 -> {
                // Kind 6 measures the single child with the given constraints, once, whatever
                // phase the pass is in.
                val measureScope = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure(p3 as Constraints)
                // Width in the high 32 bits, height in the low 32 bits
                val size: Long
                // Only the look-ahead pass can report a zero size. The main pass always reports
                // the placeable's real size.
                if (measureScope.isLookingAhead) {
                    val target = (second as ColumnScopeValue).targetState.value
                    // During look-ahead the predicate in first is asked about the transition's
                    // target state. If it says false, the size is 0 and the look-ahead layout sees
                    // the content as collapsed.
                    if (!((first as (Any?) -> Any?).invoke(target) as Boolean)) {
                        size = 0L
                    } else {
                        size = UiUtils.packSize(placeable.width, placeable.height)
                    }
                } else {
                    size = UiUtils.packSize(placeable.width, placeable.height)
                }
                // For example, a 100 by 40 placeable packs to 100 in the high half and 40 in the
                // low half. Shifting right by 32 gives 100 and masking gives 40. The packed 0
                // gives 0 by 0.
                val width = (size shr 32).toInt()
                val height = (size and 0xffffffffL).toInt()
                // The placement callback places the child from the measured placeable, even when a
                // zero size was reported.
                val placement = PlaceCallback(placeable, 14)
                // No alignment lines are reported, so the empty map is passed.
                return measureScope.layout(width, height, EmptyCollections.map, placement)
            }

            else -> {
                // The fallback branch builds an indication modifier. first is an optional
                // indication source and second is the interaction source, typed here as
                // BorderStroke.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                composer.startReplaceableGroup(-353972293)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -353972293,
                        changedFlags,
                        -1,
                        "androidx.compose.foundation.indication.<anonymous> (Indication.kt:108)"
                    )
                }

                // When first is null, DefaultIndication.INSTANCE is used, so this branch always
                // has an indication to remember an instance from.
                val source = first as IndicationSource?
                val indication = (source ?: DefaultIndication.INSTANCE).rememberInstance(
                    second as BorderStroke,
                    composer
                )

                composer.startReplaceableGroup(1157296644)
                // The IndicationModifier is rebuilt only when rememberInstance returns a different
                // instance. Otherwise the same modifier object is returned on each recomposition.
                val indicationChanged = composer.changed(indication)
                var value = composer.rememberedValue()
                if (indicationChanged || value === Composer.Empty) {
                    value = IndicationModifier(indication)
                    composer.updateRememberedValue(value)
                }
                composer.endReplaceableGroup()
                val instance = value as IndicationModifier

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }

                composer.endReplaceableGroup()
                // The remembered modifier is returned after the trace event and the outer group
                // are closed.
                return instance
            }
        }
    }
}
