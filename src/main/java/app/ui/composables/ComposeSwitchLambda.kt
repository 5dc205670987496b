/*
 * Runs one of several bodies on one three-argument call, chosen by kind, with each branch casting
 * p1, p2, p3 and captured to the types it needs. Kinds 0, 2, 3 and the else branch open a
 * replaceable group, remember values keyed on their inputs and return a value. Kinds 4 to 7 emit
 * lazy item content and return Unit. Kinds 1 and 9 measure one child and hand placement to another
 * lambda, and kind 8 writes a composed modifier into a node. Kind 2 builds a kind-1 instance
 * around a holder it keeps current, and kind 1 reads that holder at measure time.
 */
package app.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.animation.ContentTransform
import androidx.compose.ui.unit.LayoutDirection
import selection.FieldSelectionManager
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import bridge.ComposerKt
import androidx.compose.runtime.MutableState
import bridge.SnapshotStateKt
import androidx.compose.runtime.State
import bridge.Updater
import bridge.SkippableUpdater
import bridge.ComposablesKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import app.async.MagnifierLambda
import app.state.lambda.CollectingAction
import app.support.QuickLinkGroup
import app.support.SupportUiCallback
import app.ui.p2p.ListActionLambda
import app.ui.screens2.ServiceSection
import app.ui.composables2.ComposeBlock
import app.ui.theme.AppColors
import nodes.ComposeNodeHelper
import unit.PixelSize

/**
 * Several composable and layout lambdas merged into one class: [kind] picks the body,
 * [captured] holds the value that body captured.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class ComposeSwitchLambda(
    val captured: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * A kind of 10 or more, or any negative kind, goes to the else branch. Arguments that don't
     * match a branch's casts fail at the first cast, so each caller must pair a kind with the
     * argument types its branch expects.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This group is closed at the very end of the branch, after the trace end call, so
                // the trace pair sits inside the group pair; moving either end call would break
                // that nesting.
                composer.startReplaceableGroup(-1415685722)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1415685722,
                        changed,
                        -1,
                        "androidx.compose.foundation.layout.windowInsetsPadding.<anonymous> (WindowInsetsPadding.kt:61)"
                    )
                }
                // The inner group wraps only the remember step, so the slot that rememberedValue
                // reads belongs to this call site on every composition.
                composer.startReplaceableGroup(1157296644)
                val windowInsets = this.captured as WindowInsets
                val changed2 = composer.changed(windowInsets)
                var rememberedValue = composer.rememberedValue()
                // The value is rebuilt when the insets compare as changed, or when the slot still
                // holds Composer.Empty on first composition. Otherwise the stored instance is
                // reused, so callers get the same object for as long as the insets stay equal.
                if (changed2 || rememberedValue === Composer.Empty) {
                    rememberedValue = D.J_2(windowInsets)
                    composer.updateRememberedValue(rememberedValue)
                }
                composer.endReplaceableGroup()
                val value = rememberedValue as D.J_2
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceableGroup()
                value
            }
            1 -> {
                val lazyLayoutItemProvider = p1 as n0.J_2
                val measureScope = p2 as n0.G_2
                val constraints = (p3 as J0.a_2).a
                androidx.compose.foundation.layout.c_2.b(0.0f, 3)
                // captured must be the holder that kind 2 keeps up to date, and its f is the only
                // field this branch reads.
                val listItemInfo = this.captured as L.G0_2
                // f packs two 32-bit ints in one Long: the upper half feeds the first bound pair
                // and the lower half the second. For example, f = (40L shl 32) or 20L gives 40
                // from shr 32 and 20 from the mask with 0xFFFFFFFF.
                val j = listItemInfo.f
                // Raise the minimum width/height to the stored minimum size, clamped to the constraints.
                val measurable = measureScope.B(
                    J0.a_2.a(
                        constraints,
                        P.f_2.J((j shr 32).toInt(), J0.a_2.j(constraints), J0.a_2.h(constraints)),
                        0,
                        P.f_2.J((j and 0xFFFFFFFFL).toInt(), J0.a_2.i(constraints), J0.a_2.g(constraints)),
                        0,
                        10
                    )
                )
                // The child's d and e become the reported size, with no alignment lines. Placement
                // goes to a LayoutPlacementLambda of kind 6, which lands in that class's default
                // branch and passes the child to n0.Q_2.g at (0, 0).
                lazyLayoutItemProvider.Y(
                    measurable.d,
                    measurable.e,
                    emptyMap(),
                    LayoutPlacementLambda(measurable, 6)
                )
            }
            2 -> {
                val modifier = p1 as Modifier
                val composer2 = p2 as Composer
                val changed3 = (p3 as Number).toInt()
                composer2.startReplaceableGroup(1582736677)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1582736677,
                        changed3,
                        -1,
                        "androidx.compose.foundation.text.textFieldMinSize.<anonymous> (TextFieldSize.kt:38)"
                    )
                }
                // Density, font resolver and layout direction are read from composition locals, so
                // a change in any of them recomposes this body and reaches the keyed remembers
                // below.
                val density = composer2.consume(q0.i0_2.e) as J0.b_2
                val fontFamilyResolver = composer2.consume(q0.i0_2.h) as FontFamily.Resolver
                val layoutDirection = composer2.consume(q0.i0_2.k) as LayoutDirection
                composer2.startReplaceableGroup(511388516)
                val captured = this.captured as TextStyle
                // The derived style is rebuilt only when the captured TextStyle or the layout
                // direction changes. The infix or evaluates both changed calls rather than
                // stopping at the first true, so both keys are recorded on every pass.
                val changed4 = composer2.changed(captured) or composer2.changed(layoutDirection)
                var rememberedValue2 = composer2.rememberedValue()
                if (changed4 || rememberedValue2 === Composer.Empty) {
                    rememberedValue2 = P.g_2.J(captured, layoutDirection)
                    composer2.updateRememberedValue(rememberedValue2)
                }
                composer2.endReplaceableGroup()
                val value = rememberedValue2 as TextStyle
                composer2.startReplaceableGroup(511388516)
                // Font resolution is keyed on the resolver and the derived style, not on the
                // captured one. A captured style that derives to an equal value therefore does not
                // trigger a new resolve.
                val changed5 = composer2.changed(fontFamilyResolver) or composer2.changed(value)
                var rememberedValue3 = composer2.rememberedValue()
                if (changed5 || rememberedValue3 === Composer.Empty) {
                    val textStyle = value
                    val fontFamily = textStyle.fontFamily
                    val fontWeight = textStyle.fontWeight
                    val fontStyle = textStyle.fontStyle
                    val fontSynthesis = textStyle.fontSynthesis
                    // Null style parts fall back to fixed defaults: weight `FontWeight.Normal`, style 0 and
                    // synthesis 1.
                    rememberedValue3 = (fontFamilyResolver as FontFamily.Resolver).resolve(
                        fontFamily,
                        if (fontWeight != null) fontWeight else FontWeight.Normal,
                        if (fontStyle != null) fontStyle else FontStyle(0),
                        if (fontSynthesis != null) fontSynthesis else FontSynthesis.All
                    )
                    composer2.updateRememberedValue(rememberedValue3)
                }
                composer2.endReplaceableGroup()
                // Reading value2.value during composition, as done below, subscribes this body to
                // that State, so a later change of the resolved value recomposes it.
                val value2 = rememberedValue3 as State<*>
                composer2.startReplaceableGroup(-492369756)
                var rememberedValue4 = composer2.rememberedValue()
                // No keys are passed, so the holder is created once, on first composition, and
                // keeps its identity afterwards. Later input changes are written into it in place
                // by the check below instead of replacing it.
                if (rememberedValue4 === Composer.Empty) {
                    val typeface = value2.value
                    val disputeRowUpdate = L.G0_2()
                    rememberedValue4 = disputeRowUpdate
                    disputeRowUpdate.a = layoutDirection
                    disputeRowUpdate.b = density
                    disputeRowUpdate.c = fontFamilyResolver
                    disputeRowUpdate.d = captured
                    disputeRowUpdate.e = typeface
                    disputeRowUpdate.f = L.t0_2.b(captured, density, fontFamilyResolver)
                    composer2.updateRememberedValue(rememberedValue4)
                }
                composer2.endReplaceableGroup()
                val disputeRowUpdate2 = rememberedValue4 as L.G0_2
                val value3 = value2.value
                // Recompute the minimum size only when one of its inputs changed.
                if (layoutDirection !== disputeRowUpdate2.a || density != disputeRowUpdate2.b || fontFamilyResolver != disputeRowUpdate2.c || value != disputeRowUpdate2.d || value3 != disputeRowUpdate2.e) {
                    disputeRowUpdate2.a = layoutDirection
                    disputeRowUpdate2.b = density
                    disputeRowUpdate2.c = fontFamilyResolver
                    disputeRowUpdate2.d = value
                    disputeRowUpdate2.e = value3
                    // f is recomputed only when one of the five stored inputs differs. The kind-1
                    // measure block reads only f; fields a to e exist here just to detect changes.
                    disputeRowUpdate2.f = L.t0_2.b(value, density, fontFamilyResolver)
                }
                // A kind-1 instance capturing the same holder is passed to
                // androidx.compose.ui.layout.a_2.b with the bare Modifier companion, not the
                // incoming modifier. Because the holder is mutated in place, measurement reads
                // whatever f holds when it runs.
                val instance = androidx.compose.ui.layout.a_2.b(Modifier, ComposeSwitchLambda(disputeRowUpdate2, 1))
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer2.endReplaceableGroup()
                instance
            }
            3 -> {
                val modifier2 = p1 as Modifier
                val composer3 = p2 as Composer
                val changed6 = (p3 as Number).toInt()
                composer3.startReplaceableGroup(1980580247)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1980580247,
                        changed6,
                        -1,
                        "androidx.compose.foundation.text.selection.textFieldMagnifier.<anonymous> (TextFieldSelectionManager.android.kt:45)"
                    )
                }
                val density2 = composer3.consume(q0.i0_2.e) as J0.b_2
                composer3.startReplaceableGroup(-492369756)
                var rememberedValue5 = composer3.rememberedValue()
                if (rememberedValue5 === Composer.Empty) {
                    // The state starts from J0.k(0L) and is remembered without keys, so it
                    // survives recompositions. It is the single size value shared by the two
                    // objects built next.
                    rememberedValue5 = SnapshotStateKt.mutableStateOf(J0.k(0L))
                    composer3.updateRememberedValue(rememberedValue5)
                }
                composer3.endReplaceableGroup()
                val mutableState = rememberedValue5 as MutableState<PixelSize>
                val inputState = this.captured as FieldSelectionManager
                // This action is rebuilt on every composition, unlike the keyed lambda below. It
                // holds the selection manager and the same mutableState.
                val collectingAction = CollectingAction(5, inputState, mutableState)
                composer3.startReplaceableGroup(-753410549)
                // The lambda is rebuilt when the state object or density changes; the infix or
                // evaluates both changed calls so both keys stay recorded.
                val changed7 = composer3.changed(mutableState) or composer3.changed(density2)
                var rememberedValue6 = composer3.rememberedValue()
                if (changed7 || rememberedValue6 === Composer.Empty) {
                    rememberedValue6 = MagnifierLambda(density2, mutableState, 1)
                    composer3.updateRememberedValue(rememberedValue6)
                }
                val function1 = rememberedValue6 as Function1<*, *>
                composer3.endReplaceableGroup()
                val converter = N.E_2.a
                // Unlike kind 2, the result extends the incoming modifier2. The block it adds
                // carries the action and the lambda, which both hold the one remembered
                // mutableState, so they work on a single size value that persists across
                // recompositions.
                val value4 = U.a_2.b(
                    modifier2,
                    ComposeBlock(2, collectingAction, function1)
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer3.endReplaceableGroup()
                value4
            }
            4 -> {
                val lazyItemScope = p1 as LazyItemScope
                val composer4 = p2 as Composer
                val changed8 = (p3 as Number).toInt()
                // The body is skipped only when the composer allows skipping and the masked bits
                // show bit 0 clear and bit 4 set. For example, changed = 16 gives 16 and 17 = 16,
                // so a skipping composer jumps to the group end, while changed = 17 gives 17 and
                // the body runs.
                if (changed8 and 17 == 16 && composer4.skipping) {
                    composer4.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            504784183,
                            changed8,
                            -1,
                            "org.example.client.ui.p2p.ComposableSingletons\$P2PSubScreensKt.lambda-27.<anonymous>.<anonymous>.<anonymous>.<anonymous> (P2PSubScreens.kt:2612)"
                        )
                    }
                    val fillWidth = androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f)
                    val instance2 = androidx.compose.foundation.layout.a_2.i(fillWidth, 16f)
                    val end = D.k.f
                    composer4.startReplaceableGroup(693286680)
                    val materialized = D.b0_2.a(end, Alignment.CenterVertically, composer4, 6)
                    composer4.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer4, 0)
                    val currentCompositionLocalMap = composer4.currentCompositionLocalMap
                    val companion2 = p0.i_2.b
                    val composed3 = n0.Y_2.i(instance2)
                    if (composer4.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer4.startReusableNode()
                    // On first composition a new node is created from the factory p0.i_2.b; on
                    // recomposition the node already in the slot table is reused, so its state
                    // carries over.
                    if (composer4.inserting) {
                        composer4.createNode(companion2)
                    } else {
                        composer4.useNode()
                    }
                    val constructor = Updater.constructor_impl(composer4)
                    Updater.set_impl_2(constructor, materialized, p0.i_2.e)
                    Updater.set_impl_2(constructor, currentCompositionLocalMap, p0.i_2.d)
                    val function2 = p0.i_2.f
                    // The measure policy and locals go through set_impl_2 on every pass. The
                    // composite key hash is written through ComposeNodeHelper.m only when
                    // inserting or when the stored hash differs, so an unchanged node skips that
                    // update.
                    if (constructor.inserting || constructor.rememberedValue() != compositeKeyHash) {
                        ComposeNodeHelper.m(compositeKeyHash, constructor, compositeKeyHash, function2)
                    }
                    var helper = SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer4))
                    ComposeNodeHelper.n(0, composed3, helper, composer4, 2058660585)
                    R.B2_2.b(
                        "Current alerts",
                        null,
                        a0.s_2.c,
                        U3.a_2.A(14),
                        null,
                        FontWeight.Medium,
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
                        composer4,
                        200070,
                        0,
                        131026
                    )
                    val snapshotList = this.captured as SnapshotStateList<Any?>
                    // The label colour switches on emptiness: muted when the list is empty and the
                    // danger colour otherwise.
                    val empty2 = if (snapshotList.isEmpty()) AppColors.textMuted else AppColors.Danger
                    val deleteLabel = U3.a_2.A(13)
                    // Reading isEmpty on the SnapshotStateList during composition subscribes this
                    // item to the list, so the colour and this flag follow additions and removals.
                    val isNotEmpty = !snapshotList.isEmpty()
                    composer4.startReplaceableGroup(-295043164)
                    var rememberedValue7 = composer4.rememberedValue()
                    // Remembered once with no keys, so the same callback, bound to the list
                    // captured at first composition, is reused on every recomposition.
                    if (rememberedValue7 === Composer.Empty) {
                        rememberedValue7 = ListActionLambda(snapshotList, 0)
                        composer4.updateRememberedValue(rememberedValue7)
                    }
                    val rememberedValue8 = rememberedValue7 as () -> Unit
                    composer4.endReplaceableGroup()
                    // This label's modifier is built from isNotEmpty and the remembered callback,
                    // so it tracks whether the list has entries.
                    R.B2_2.b(
                        "Delete all",
                        androidx.compose.foundation.a_2.f(Modifier, isNotEmpty, rememberedValue8, 6),
                        empty2,
                        deleteLabel,
                        null,
                        null,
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
                        composer4,
                        3078,
                        0,
                        131056
                    )
                    // Closes the row's content group, its node and the two groups opened for it, in reverse order.
                    composer4.endReplaceableGroup()
                    composer4.endNode()
                    composer4.endReplaceableGroup()
                    composer4.endReplaceableGroup()
                    if (C0.K_2.x(composer4)) {
                        ComposerKt.traceEventEnd()
                    }
                }
                // Unit is returned whether the body ran or was skipped.
                Unit
            }
            5 -> {
                val lazyItemScope2 = p1 as LazyItemScope
                val composer5 = p2 as Composer
                val changed9 = (p3 as Number).toInt()
                // Same skip rule as kind 4: with bit 0 clear and bit 4 set, a skipping composer
                // jumps past the label.
                if (changed9 and 17 == 16 && composer5.skipping) {
                    composer5.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1519803093,
                            changed9,
                            -1,
                            "org.example.client.ui.screens.MoreServicesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfilePopularScreens.kt:323)"
                        )
                    }
                    // captured must be a ServiceSection. Its category is drawn as one bold label
                    // in the secondary text colour, with a size from U3.a_2.A(12).
                    val serviceSection = this.captured as ServiceSection
                    val category = serviceSection.category
                    val textColor = AppColors.textSecondary
                    val fontSize = U3.a_2.A(12)
                    val fontWeight = FontWeight.Bold
                    R.B2_2.b(
                        category,
                        androidx.compose.foundation.layout.a_2.m(Modifier, 0.0f, 16f, 0.0f, 6f, 5),
                        textColor,
                        fontSize,
                        null,
                        fontWeight,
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
                        composer5,
                        200112,
                        0,
                        131024
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                Unit
            }
            6 -> {
                val lazyItemScope3 = p1 as LazyItemScope
                val composer6 = p2 as Composer
                val changed10 = (p3 as Number).toInt()
                if (changed10 and 17 == 16 && composer6.skipping) {
                    composer6.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1103500319,
                            changed10,
                            -1,
                            "org.example.client.ui.screens.support.SupportSelfServiceCatalogPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SupportSelfServiceScreens.kt:506)"
                        )
                    }
                    // Same label pattern as kind 5, but with the group title, the primary text
                    // colour and a size from U3.a_2.A(15).
                    val quickLinkGroup = this.captured as QuickLinkGroup
                    val issueLabel = quickLinkGroup.title
                    val textColor = AppColors.textPrimary
                    val labelXs = U3.a_2.A(15)
                    val fontWeight = FontWeight.Bold
                    R.B2_2.b(
                        issueLabel,
                        androidx.compose.foundation.layout.a_2.m(Modifier, 0.0f, 0.0f, 0.0f, 8f, 7),
                        textColor,
                        labelXs,
                        null,
                        fontWeight,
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
                        composer6,
                        200112,
                        0,
                        131024
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                Unit
            }
            7 -> {
                val lazyItemScope4 = p1 as LazyItemScope
                val composer7 = p2 as Composer
                val changed11 = (p3 as Number).toInt()
                if (changed11 and 17 == 16 && composer7.skipping) {
                    composer7.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1447498027,
                            changed11,
                            -1,
                            "org.example.client.ui.screens.wallet.CoinSelectScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CoinSelectScreen.kt:163)"
                        )
                    }
                    // A null captured char is drawn as the text null, because Kotlin's toString on
                    // a nullable receiver returns that string for null.
                    val char = this.captured as Char?
                    val s = char.toString()
                    val trendGreen = AppColors.Positive
                    val labelS = U3.a_2.A(13)
                    val fontWeight = FontWeight.SemiBold
                    val fillWidth2 = androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f)
                    R.B2_2.b(
                        s,
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.a_2.b(fillWidth2, a0.F_2.c(4279045392L), a0.F_2.a),
                            18f,
                            8f
                        ),
                        trendGreen,
                        labelS,
                        null,
                        fontWeight,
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
                        composer7,
                        200112,
                        0,
                        131024
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                Unit
            }
            8 -> {
                // helper2 receives the group and node update calls. composer8 is used only for the
                // key hash and for composing the modifier.
                val helper2 = SkippableUpdater.unbox_impl(p1)
                val composer8 = p2 as Composer
                val changed12 = (p3 as Number).toInt()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1586257396,
                        changed12,
                        -1,
                        "androidx.compose.ui.layout.materializerOf.<anonymous> (Layout.kt:203)"
                    )
                }
                val compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer8, 0)
                // The captured Modifier is composed against composer8 first, and the result is
                // then set on the node through p0.i_2.c.
                val composed5 = U.a_2.c(composer8, this.captured as Modifier)
                helper2.startReplaceableGroup(509942095)
                val constructor2 = Updater.constructor_impl(helper2)
                Updater.set_impl_2(constructor2, composed5, p0.i_2.c)
                val function22 = p0.i_2.f
                // Same rule as kind 4: the key hash is written only when inserting or when the
                // stored hash differs.
                if (constructor2.inserting || constructor2.rememberedValue() != compositeKeyHash2) {
                    ComposeNodeHelper.m(compositeKeyHash2, constructor2, compositeKeyHash2, function22)
                }
                helper2.endReplaceableGroup()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                Unit
            }
            9 -> {
                val lazyLayoutItemProvider2 = p1 as n0.J_2
                // Measures the child with the incoming constraints unchanged, unlike kind 1, which
                // rewrites the minimums from the holder's f first.
                val scrollEffect = (p2 as n0.G_2).B((p3 as J0.a_2).a)
                val i3 = scrollEffect.d
                val i4 = scrollEffect.e
                val contentTransform = this.captured as ContentTransform
                // Reports the child's d and e as the size, and places it through a
                // SupportUiCallback of kind 10 that holds the measured child and the captured
                // ContentTransform.
                lazyLayoutItemProvider2.Y(
                    i3,
                    i4,
                    emptyMap(),
                    SupportUiCallback(10, scrollEffect, contentTransform)
                )
            }
            else -> {
                // The segment is cast but never read, so whatever segment is passed, this branch
                // returns the same captured spec after closing its group.
                val animatedVisibilityScope = p1 as Transition.Segment<*>
                val composer9 = p2 as Composer
                val changed13 = (p3 as Number).toInt()
                composer9.startReplaceableGroup(438406499)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        438406499,
                        changed13,
                        -1,
                        "androidx.compose.animation.Crossfade.<anonymous>.<anonymous>.<anonymous> (Crossfade.kt:129)"
                    )
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer9.endReplaceableGroup()
                this.captured as FiniteAnimationSpec<*>
            }
        }
    }
}
