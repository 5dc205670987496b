/*
 * Implements one two-argument function object whose body is chosen by an integer fixed at
 * construction and which reads up to three captured values, cast to the type each body expects.
 * Variant 0 is a layout calculation: it splits a lazy vertical grid's width into per-column sizes
 * and asks the captured arrangement for their positions. Variants 7 and 8 are plain callbacks that
 * take a rating or a dispute reason and launch a request coroutine on a captured scope once an
 * order id and the session's access token are both present. Every other variant is a composable
 * body that receives a Composer and change flags, skips itself when nothing changed, and otherwise
 * opens groups, creates or reuses layout nodes, runs child content and closes the groups in
 * reverse order. Because captures are cast only inside invoke, the code that builds an instance
 * must pass the types the chosen variant reads, or the first call fails with a ClassCastException.
 */
package app.state.lambda

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import C0.K_2
import D.b0_2
import D.c0_2
import R.B2_2
import R.D0_2
import R.a1_2
import R.f0_2
import R.n1_2
import R.s0_2
import android.content.Context
import bridge.ComposablesKt
import androidx.compose.runtime.Composer
import bridge.ComposerKt
import androidx.compose.runtime.MutableState
import bridge.SkippableUpdater
import bridge.Updater
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.p2p.AdPayMethodOption
import app.ui.p2p.AdWizardDefaults
import app.ui.p2p.Appeal
import app.ui.p2p.ClickActionLambda
import app.ui.p2p.P2PColors as ColorPalette
import app.ui.p2p.ComposableLambdas
import app.ui.p2p.OrderSide
import app.ui.p2p.P2PAd as P2pAd
import app.ui.p2p.RaiseDisputeRequestCoroutine
import app.ui.p2p.Rating
import app.ui.p2p.StateSetterAction
import app.ui.p2p.SubmitRequestCoroutine
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.launch
import n0.Y_2
import q0.Z_2
import q0.i0_2
import z.A0_2

/**
 * Several composable and callback bodies sharing one class; [variant] selects which body
 * [invoke] runs with the three captured values.
 */
class ScreenLambda : kotlin.jvm.internal.Lambda<Any?>, ((Any?, Any?) -> Any?) {
    /**
     * Set once by a constructor and never changed, so one instance always runs the same body.
     * Values 0 to 9 select the matching branch in invoke; any other value, including a negative
     * one, falls through to the else branch. The three-parameter constructor always stores 3.
     */
    @JvmField
    val variant: Int

    /**
     * Second captured value, read with a different type per variant: the column-count holder in 0,
     * an A0_2 combined with the menu modifier in 1, a presence flag for end padding in 2, the size
     * state in 3, the Add click callback in 4, the delete callback in 5, the second action in 6,
     * the CoroutineScope in 7 and 8, the item callback in 9 and a Z_2 in the else branch.
     */
    @JvmField
    val captureF: Any?

    @JvmField
    val captureE: Any?

    @JvmField
    val captureG: Any?

    constructor(state: MutableState<*>?, padding: PaddingValues?, content: ((Any?, Any?) -> Any?)?) : super(2) {
        // This constructor stores the state in captureF and the padding in captureE, the reverse
        // of its parameter order. Variant 3 reads captureF as the MutableState and captureE as
        // PaddingValues, so swapping these assignments would fail the casts in invoke.
        variant = 3
        captureF = state
        captureE = padding
        // Only variant 3 reads captureG through this constructor; it is invoked as (composer, 0)
        // inside the container box, so a null here fails the non-null cast there.
        captureG = content
    }

    /**
     * General constructor used for every variant other than the dedicated variant-3 path. It
     * checks nothing, so a capture of the wrong type surfaces only later as a ClassCastException
     * at the cast in invoke, and null is accepted wherever invoke casts to a nullable type.
     */
    constructor(captureE: Any?, captureF: Any?, captureG: Any?, variant: Int) : super(2) {
        this.variant = variant
        this.captureE = captureE
        this.captureF = captureF
        this.captureG = captureG
    }

    /**
     * The meaning of p1 and p2 depends on variant: the density-like object and the constraints
     * holder for 0, the Composer and the change-flag Int for the composable bodies, an Int rating
     * and a String comment for 7, and two Strings for 8. Only variant 0 returns a computed value;
     * every other branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Shared by several branches: rowScope supplies the a(1.0f, true) modifier used by the
        // menu item, the spacer before the check mark and the confirm and dialog buttons, and
        // modifier is the empty Modifier companion that each chain starts from.
        val rowScope = c0_2.a
        val modifier = Modifier
        val unit = Unit
        return when (variant) {
            0 -> {
                // Layout branch: p1 and p2 are cast directly, so a caller passing anything else
                // fails here before any measurement is done.
                val density = p1 as J0.b_2
                val constraints = (p2 as J0.a_2).a
                // Rejects a width value equal to Int.MAX_VALUE with IllegalArgumentException;
                // every size below is derived from it, so an unbounded value would make the
                // per-column division meaningless.
                require(J0.a_2.h(constraints) != Int.MAX_VALUE) { "LazyVerticalGrid's width should be bound by parent." }
                // Direction is fixed to Ltr rather than read from the environment, so start and
                // end padding are both resolved as for a left-to-right layout and the arrangement
                // below receives Ltr as well.
                val layoutDirection = LayoutDirection.Ltr
                val paddingValues = captureE as PaddingValues?
                val startPadding = androidx.compose.foundation.layout.a_2.e(paddingValues, layoutDirection)
                // Start and end padding are summed so that both sides are removed from the grid
                // width; with 16 on each side the sum is 32 before it goes through density.h0 and
                // is subtracted.
                val horizontalPadding = androidx.compose.foundation.layout.a_2.d(paddingValues, layoutDirection) + startPadding
                val gridWidth = J0.a_2.h(constraints) - density.h0(horizontalPadding)
                val arrangement = captureG as D.g_2
                // The arrangement's gap is converted with the same density object and charged once
                // between each pair of neighbouring columns in the calculation below.
                val spacing = density.h0(arrangement.a())
                // A column count of 0 throws ArithmeticException at the division below; a negative
                // count passes the division but makes the ArrayList constructor throw
                // IllegalArgumentException.
                val columnCount = (captureF as F.a_2).a
                // Width left for cells after the gaps; for example a grid width of 1000 with 3
                // columns and spacing 8 leaves 1000 - 2 * 8 = 984.
                val available = gridWidth - (columnCount - 1) * spacing
                // Integer division floors, and the lost pixels are handed out by the loop below;
                // 984 / 3 gives 328 with remainder 0, while 985 / 3 gives 328 with remainder 1.
                val baseSize = available / columnCount
                val remainder = available % columnCount
                val list = ArrayList<Int>(columnCount)
                for (index in 0 until columnCount) {
                    // The first remainder columns get one extra pixel so the sizes add up exactly
                    // to available; with 985 over 3 columns the sizes are 329, 328, 328.
                    list.add((if (index < remainder) 1 else 0) + baseSize)
                }
                val sizes = list.toIntArray()
                // Starts zeroed and is filled by the arrangement call, which receives the grid
                // width, the sizes and the direction together with this array.
                val positions = IntArray(sizes.size)
                arrangement.b(density, gridWidth, sizes, layoutDirection, positions)
                // Sizes and positions are returned wrapped together; this is the only branch whose
                // result is not Unit.
                F.w_2(sizes, positions)
            }
            1 -> {
                // Composable branch: the outer skip test and every group opened below follow the
                // same shape in all composable variants, and their start and end calls must stay
                // balanced for the composer's slot table to stay consistent.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // When the low two change bits equal 2 and the composer allows skipping, none of
                // the inputs changed, so the whole body is skipped and the previously emitted
                // content is kept.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tracing runs only while a trace is in progress; a traceEventStart here must
                    // be paired with the traceEventEnd at the end of the branch or the trace spans
                    // would nest wrongly.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1266256833, changed, -1,
                            "androidx.compose.material3.DropdownMenuContent.<anonymous> (Menu.kt:283)")
                    }
                    // The trace label names the Material3 dropdown menu content; the vertical
                    // padding D0_2.c is applied to the captured modifier before the further a_2.o
                    // step and the combination with captureF.
                    val verticalPadding = D0_2.c
                    val menuModifier = P.g_2.P(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.k(captureE as Modifier?,
                        0.0f, verticalPadding, 1)), captureF as A0_2?)
                    // Opens the first of three replaceable groups for this column; the three
                    // endReplaceableGroup calls after the child content close them in reverse
                    // order around endNode.
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = D.z_2.a(D.k.c, Alignment.Start, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = p0.i_2.b
                    val columnContent = Y_2.i(menuModifier)
                    // The composer must have an applier before any node is created or reused;
                    // without one the helper call reports the invalid applier instead of emitting
                    // a node.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // While inserting, a fresh node is built from the factory; otherwise the node
                    // already in this slot is reused, which keeps node identity stable across
                    // recompositions.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = Updater.constructor_impl(composer)
                    // The measure policy and the composition-local map are written onto the node
                    // through the updater on each pass.
                    Updater.set_impl_2(columnComposer, columnPolicy, p0.i_2.e)
                    Updater.set_impl_2(columnComposer, localMap, p0.i_2.d)
                    val setKeyHash = p0.i_2.f
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which avoids redundant writes on ordinary recompositions.
                    if (columnComposer.inserting || columnComposer.rememberedValue() != keyHash) {
                        k4.b_2.m(keyHash, columnComposer, keyHash, setKeyHash)
                    }
                    // This call takes the same inputs that the Add button in variant 4 uses for
                    // its explicit content call followed by a 2058660585 group, so the closing
                    // sequence counts it as one further open group.
                    k4.b_2.n(0, columnContent, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                        composer, 2058660585)
                    // The captured content is invoked with this column scope as receiver and flags
                    // 6, and runs between the node's setup and the closing calls.
                    val columnScope = D.A_2.a
                    (captureG as ComposableLambda).invoke(columnScope, composer, 6)
                    // Closes the 2058660585 group, then the node, then the two outer groups, the
                    // reverse of their opening order.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                unit
            }
            2 -> {
                // Same skip and tracing pattern as the menu column above, here for the dropdown
                // item body named in the trace label.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1728894036, changed, -1,
                            "androidx.compose.material3.DropdownMenuItemContent.<anonymous>.<anonymous>.<anonymous> (Menu.kt:335)")
                    }
                    // Start padding D0_2.b is added only when captureE is non-null and end padding
                    // D0_2.b only when captureF is non-null; with both null the box gets no
                    // horizontal padding.
                    val itemModifier = androidx.compose.foundation.layout.a_2.m(rowScope.a(1.0f, true),
                        if (captureE != null) D0_2.b else 0f, 0.0f, if (captureF != null) D0_2.b else 0f, 0.0f, 10)
                    composer.startReplaceableGroup(733328855)
                    // The box aligns its content to TopStart with the boolean argument false and
                    // passes flags 0 to the policy lookup.
                    val boxPolicy = D.s_2.c(Alignment.TopStart, false, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = p0.i_2.b
                    val boxContent = Y_2.i(itemModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val boxComposer = Updater.constructor_impl(composer)
                    Updater.set_impl_2(boxComposer, boxPolicy, p0.i_2.e)
                    Updater.set_impl_2(boxComposer, localMap, p0.i_2.d)
                    val setKeyHash = p0.i_2.f
                    if (boxComposer.inserting || boxComposer.rememberedValue() != keyHash) {
                        k4.b_2.m(keyHash, boxComposer, keyHash, setKeyHash)
                    }
                    k4.b_2.n(0, boxContent, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                        composer, 2058660585)
                    (captureG as ComposableLambda).invoke(composer, 0)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                unit
            }
            3 -> {
                // Body of the text field's decoration box according to its trace label; captureF
                // and captureE are read by the types the dedicated constructor stored them as.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1902535592, changed, -1,
                            "androidx.compose.material3.CommonDecorationBox.<anonymous>.<anonymous> (TextFieldImpl.kt:224)")
                    }
                    // The container modifier is built on the empty Modifier with the string key
                    // Container, so nothing outside this branch contributes to it.
                    val containerModifier = androidx.compose.ui.layout.a_2.c(modifier, "Container")
                    // The state's value is read on every pass of this body, so a change to that
                    // state causes this content to be composed again with the new size.
                    val containerSize = ((captureF as MutableState<*>).value as Z.f_2).a
                    val borderThickness = n1_2.a
                    // The drawn container combines the tagged modifier with an object built from
                    // the size value and the captured PaddingValues.
                    val drawnContainer = androidx.compose.ui.draw.a_2.c(containerModifier, a1_2(containerSize, captureE as PaddingValues?, 1))
                    composer.startReplaceableGroup(733328855)
                    // Unlike the dropdown item box, this box passes true and flags 48 to the
                    // policy lookup while keeping TopStart alignment.
                    val boxPolicy = D.s_2.c(Alignment.TopStart, true, composer, 48)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = p0.i_2.b
                    val boxContent = Y_2.i(drawnContainer)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val boxComposer = Updater.constructor_impl(composer)
                    Updater.set_impl_2(boxComposer, boxPolicy, p0.i_2.e)
                    Updater.set_impl_2(boxComposer, localMap, p0.i_2.d)
                    val setKeyHash = p0.i_2.f
                    if (boxComposer.inserting || boxComposer.rememberedValue() != keyHash) {
                        k4.b_2.m(keyHash, boxComposer, keyHash, setKeyHash)
                    }
                    k4.b_2.n(0, boxContent, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                        composer, 2058660585)
                    (captureG as (Any?, Any?) -> Any?).invoke(composer, 0)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                unit
            }
            4 -> {
                // Payment method picker sheet: captureE is the selection state, captureF the Add
                // click callback and captureG the confirm callback that later receives the
                // selection through the remembered action.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1474258016, changed, -1,
                            "com.fenvero.app.ui.p2p.AdPaymentSheet.<anonymous> (P2PAdWizard.kt:895)")
                    }
                    // The sheet modifier starts full width (fraction 1.0), then applies c_2.j with
                    // a 420 argument, then combines the result with a value that P.g_2.I reads
                    // from the composer.
                    val sheetModifier = P.g_2.P(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.f(modifier,
                        1.0f), 0.0f, 420f, 1), P.g_2.I(composer))
                    // This 16 is reused later as the horizontal inner padding of each option row
                    // and of the buttons row, so changing it moves all three together.
                    val horizontalPadding = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(sheetModifier, horizontalPadding, 0.0f, 2)
                    composer.startReplaceableGroup(-483455358)
                    val topArrangement = D.k.c
                    val startAlignment = Alignment.Start
                    val columnPolicy = D.z_2.a(topArrangement, startAlignment, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = p0.i_2.b
                    val columnContent = Y_2.i(columnModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = Updater.constructor_impl(composer)
                    Updater.set_impl_2(columnComposer, columnPolicy, p0.i_2.e)
                    Updater.set_impl_2(columnComposer, localMap, p0.i_2.d)
                    val setColumnKeyHash = p0.i_2.f
                    if (columnComposer.inserting || columnComposer.rememberedValue() != keyHash) {
                        k4.b_2.m(keyHash, columnComposer, keyHash, setColumnKeyHash)
                    }
                    k4.b_2.n(0, columnContent, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                        composer, 2058660585)
                    // Wraps the whole option loop in one group so the variable number of rows
                    // stays inside a single known slot region.
                    composer.startReplaceableGroup(1925732775)
                    val centerAlignment = Alignment.Center
                    val centerVertically = Alignment.CenterVertically
                    val rectangleShape = a0.F_2.a
                    // Holds the currently chosen option or null; nothing is chosen until a row is
                    // tapped or the caller sets a value.
                    val selectedState = captureE as MutableState<Any?>
                    // Each option in the defaults list produces one row; an empty list yields only
                    // the buttons row below.
                    for (item in AdWizardDefaults.payMethodOptions as Iterable<*>) {
                        val option = item as AdPayMethodOption
                        // Options are matched by id, not by reference, so an equal id from a
                        // rebuilt list still shows as selected; a null selection marks no row.
                        val selected = selectedState.value as AdPayMethodOption?
                        val isSelected = selected != null && selected.id == option.id
                        val clippedRow = P.g_2.q(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), RoundedCornerShape(12.dp))
                        val cardColor = AdWizardDefaults.cardColor
                        // The card colour is drawn once for every row; a selected row adds a
                        // second background of the same card colour through the then branch.
                        val rowModifier = androidx.compose.foundation.a_2.b(clippedRow, cardColor, rectangleShape)
                            .then(if (isSelected) androidx.compose.foundation.a_2.b(modifier, cardColor, rectangleShape) else modifier)
                        // The selection action is remembered per option and rebuilt only when the
                        // option changes or the slot is still empty, so a recomposition keeps the
                        // same lambda instance and the clickable is not rebuilt; selectedState is
                        // captured but not compared.
                        composer.startReplaceableGroup(-1503017425)
                        val optionChanged = composer.changed(option)
                        var selectAction = composer.rememberedValue()
                        if (optionChanged || selectAction === Composer.Empty) {
                            selectAction = F.m_2(15, option, selectedState)
                            composer.updateRememberedValue(selectAction)
                        }
                        val onSelect = selectAction as () -> Unit
                        composer.endReplaceableGroup()
                        // The clickable receives the remembered action; the false and 7 arguments
                        // are passed through unchanged for every row.
                        val clickableRow = androidx.compose.foundation.a_2.f(rowModifier, false, onSelect, 7)
                        val verticalPadding = 14f
                        // Row padding: 16 horizontally and 14 vertically; the same 14 is reused as
                        // the spacer width between the icon box and the texts.
                        val paddedRow = androidx.compose.foundation.layout.a_2.j(clickableRow, horizontalPadding, verticalPadding)
                        composer.startReplaceableGroup(693286680)
                        val rowPolicy = b0_2.a(D.k.a, centerVertically, composer, 48)
                        composer.startReplaceableGroup(-1323940314)
                        val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowNodeFactory = p0.i_2.b
                        val rowContent = Y_2.i(paddedRow)
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowNodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val rowComposer = Updater.constructor_impl(composer)
                        val setMeasurePolicy = p0.i_2.e
                        Updater.set_impl_2(rowComposer, rowPolicy, setMeasurePolicy)
                        val setLocalMap = p0.i_2.d
                        Updater.set_impl_2(rowComposer, rowLocalMap, setLocalMap)
                        val setKeyHash = p0.i_2.f
                        if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                            k4.b_2.m(rowKeyHash, rowComposer, rowKeyHash, setKeyHash)
                        }
                        k4.b_2.n(0, rowContent, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                            composer, 2058660585)
                        // Icon tile: a 42 size, rounded to 8 and filled with the option's own
                        // iconBg, so each method can carry its own tile colour.
                        val iconBoxModifier = androidx.compose.foundation.a_2.b(P.g_2.q(androidx.compose.foundation.layout.c_2.m(modifier,
                            42f), RoundedCornerShape(8.dp)), option.iconBg, rectangleShape)
                        composer.startReplaceableGroup(733328855)
                        val iconBoxPolicy = D.s_2.c(centerAlignment, false, composer, 6)
                        composer.startReplaceableGroup(-1323940314)
                        val iconBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                        val iconBoxLocalMap = composer.currentCompositionLocalMap
                        val iconBoxContent = Y_2.i(iconBoxModifier)
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowNodeFactory)
                        } else {
                            composer.useNode()
                        }
                        // K_2.f takes the same policy, local-map setters and values the explicit
                        // Updater calls use in the other blocks, combined into one call.
                        val iconBoxComposer = K_2.f(composer, iconBoxPolicy, setMeasurePolicy, iconBoxLocalMap, setLocalMap)
                        if (iconBoxComposer.inserting || iconBoxComposer.rememberedValue() != iconBoxKeyHash) {
                            k4.b_2.m(iconBoxKeyHash, iconBoxComposer, iconBoxKeyHash, setKeyHash)
                        }
                        k4.b_2.n(0, iconBoxContent, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                            composer, 2058660585)
                        // The painter is loaded from the option's iconRes and drawn at 26 inside
                        // the 42 tile; the option name is passed alongside it.
                        val icon = P.b_2.R(option.iconRes, 0, composer)
                        val contentScale = n0.i_2.a
                        val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 26f)
                        val optionName = option.name
                        P.f_2.j(icon, optionName, iconModifier, null, contentScale, 0.0f, null, composer, 24960, 104)
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        G3.t_2.f(androidx.compose.foundation.layout.c_2.p(modifier, verticalPadding), composer, 6)
                        composer.startReplaceableGroup(-483455358)
                        val textColumnPolicy = D.z_2.a(D.k.c, startAlignment, composer, 0)
                        composer.startReplaceableGroup(-1323940314)
                        val textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                        val textColumnLocalMap = composer.currentCompositionLocalMap
                        val textColumnContent = Y_2.i(modifier)
                        if (composer.applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowNodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val textColumnComposer = K_2.f(composer, textColumnPolicy, setMeasurePolicy, textColumnLocalMap, setLocalMap)
                        if (textColumnComposer.inserting || textColumnComposer.rememberedValue() != textColumnKeyHash) {
                            k4.b_2.m(textColumnKeyHash, textColumnComposer, textColumnKeyHash, setKeyHash)
                        }
                        k4.b_2.n(0, textColumnContent, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                            composer, 2058660585)
                        // Option name in size 15 SemiBold, the first line of the text column.
                        B2_2.b(optionName, null, a0.s_2.c, U3.a_2.A(15), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 200064, 0, 131026)
                        // The subtitle sits in its own group, so the slot layout stays the same
                        // whether or not the text is emitted.
                        composer.startReplaceableGroup(866788212)
                        val subtitle = option.username
                        // An empty username emits no second line, so such an option shows its name
                        // alone.
                        if (subtitle.length > 0) {
                            B2_2.b(subtitle, null, a0.F_2.b(1946157055), U3.a_2.A(12), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                        }
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(-1959213607)
                        // Only the selected row gets a spacer built from the row scope, which
                        // pushes an 18-sized check icon in the accent colour to the end of the
                        // row.
                        if (isSelected) {
                            G3.t_2.f(rowScope.a(1.0f, true), composer, 0)
                            val checkIcon = l4.l_2.u()
                            val accent = ColorPalette.accent
                            s0_2.a(checkIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), accent, composer, 3504,
                                0)
                        }
                        com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.A(composer)
                        // A 10 spacer separates consecutive option rows and also follows the last
                        // one.
                        G3.t_2.f(androidx.compose.foundation.layout.c_2.h(modifier, 10f), composer, 6)
                    }
                    // Closes the loop group and then the sheet column's node and groups, so the
                    // buttons row below is emitted after the column.
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    val buttonsRowWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    val buttonSpacing = 12f
                    // The buttons row is full width with 16 horizontal and 12 vertical padding,
                    // and its arrangement spaces the two buttons by the same 12.
                    val buttonsRowModifier = androidx.compose.foundation.layout.a_2.j(buttonsRowWidth, horizontalPadding, buttonSpacing)
                    val buttonsArrangement = D.k.i(buttonSpacing)
                    composer.startReplaceableGroup(693286680)
                    val buttonsRowPolicy = b0_2.a(buttonsArrangement, Alignment.CenterVertically, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val buttonsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val buttonsLocalMap = composer.currentCompositionLocalMap
                    val buttonsNodeFactory = p0.i_2.b
                    val buttonsRowContent = Y_2.i(buttonsRowModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(buttonsNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val buttonsRowComposer = Updater.constructor_impl(composer)
                    val setMeasurePolicy = p0.i_2.e
                    Updater.set_impl_2(buttonsRowComposer, buttonsRowPolicy, setMeasurePolicy)
                    val setLocalMap = p0.i_2.d
                    Updater.set_impl_2(buttonsRowComposer, buttonsLocalMap, setLocalMap)
                    val setKeyHash = p0.i_2.f
                    if (buttonsRowComposer.inserting || buttonsRowComposer.rememberedValue() != buttonsKeyHash) {
                        k4.b_2.m(buttonsKeyHash, buttonsRowComposer, buttonsKeyHash, setKeyHash)
                    }
                    k4.b_2.n(0, buttonsRowContent, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                        composer, 2058660585)
                    // Add button: rounded by 12, card-coloured background and clickable with
                    // captureF; because the cast is to a nullable function, a null callback is
                    // passed on as it is.
                    val addButtonModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(P.g_2.q(modifier,
                        RoundedCornerShape(buttonSpacing.dp)), AdWizardDefaults.cardColor, rectangleShape), false, captureF as (() -> Unit)?, 7), 20f, 14f)
                    composer.startReplaceableGroup(693286680)
                    val addRowPolicy = b0_2.a(D.k.a, centerVertically, composer, 48)
                    composer.startReplaceableGroup(-1323940314)
                    val addKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val addLocalMap = composer.currentCompositionLocalMap
                    val addRowContent = Y_2.i(addButtonModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(buttonsNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val addRowComposer = K_2.f(composer, addRowPolicy, setMeasurePolicy, addLocalMap, setLocalMap)
                    if (addRowComposer.inserting || addRowComposer.rememberedValue() != addKeyHash) {
                        k4.b_2.m(addKeyHash, addRowComposer, addKeyHash, setKeyHash)
                    }
                    // The content call and the 2058660585 group are spelled out here in the same
                    // order that the shared helper call uses in the other blocks.
                    addRowContent.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val addIcon = android.support.v4.media.session.b_2.r()
                    val white = a0.s_2.c
                    s0_2.a(addIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), white, composer, 3504, 0)
                    val buttonTextSize = U3.a_2.A(15)
                    val semiBold = FontWeight.Bold
                    // The leading space in the label sits between the add icon and the word, since
                    // no spacer is emitted between them.
                    B2_2.b(" Add", null, white, buttonTextSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200070, 0, 131026)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // Confirm button: built on the row-scope modifier, 48 high, rounded by 24 and
                    // filled white, with dark text from a0.s_2.b laid over it.
                    val confirmBackground = androidx.compose.foundation.a_2.b(P.g_2.q(androidx.compose.foundation.layout.c_2.h(rowScope.a(1.0f,
                        true), 48f), RoundedCornerShape(24.dp)), white, rectangleShape)
                    composer.startReplaceableGroup(1925814263)
                    val onConfirm = captureG as (Any?) -> Unit
                    // The confirm action is rebuilt only when the confirm callback changes;
                    // selectedState is captured into it but not compared, so the remembered action
                    // keeps the state object it was first built with.
                    val confirmChanged = composer.changed(onConfirm)
                    var confirmAction = composer.rememberedValue()
                    if (confirmChanged || confirmAction === Composer.Empty) {
                        confirmAction = ClickActionLambda(0, onConfirm, selectedState)
                        composer.updateRememberedValue(confirmAction)
                    }
                    val onConfirmClick = confirmAction as () -> Unit
                    composer.endReplaceableGroup()
                    val confirmModifier = androidx.compose.foundation.a_2.f(confirmBackground, false, onConfirmClick, 7)
                    composer.startReplaceableGroup(733328855)
                    val confirmPolicy = D.s_2.c(centerAlignment, false, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val confirmKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val confirmLocalMap = composer.currentCompositionLocalMap
                    val confirmContent = Y_2.i(confirmModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(buttonsNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val confirmComposer = K_2.f(composer, confirmPolicy, setMeasurePolicy, confirmLocalMap, setLocalMap)
                    if (confirmComposer.inserting || confirmComposer.rememberedValue() != confirmKeyHash) {
                        k4.b_2.m(confirmKeyHash, confirmComposer, confirmKeyHash, setKeyHash)
                    }
                    k4.b_2.n(0, confirmContent, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                        composer, 2058660585)
                    B2_2.b("Confirm", null, a0.s_2.b, U3.a_2.A(15), null, semiBold, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 200070, 0, 131026)
                    if (K_2.v(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                }
                unit
            }
            5 -> {
                // Delete confirmation body: captureE is the ad, captureF the delete callback and
                // captureG the dialog state used by both buttons.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-192793225, changed, -1,
                            "com.fenvero.app.ui.p2p.P2PAdsScreen.<anonymous>.<anonymous> (P2PSubScreens.kt:1258)")
                    }
                    val ad = captureE as P2pAd
                    val buySide = OrderSide.BUY
                    // The text is built from This, then Buy when the ad side equals OrderSide.BUY
                    // and Sell for any other side, then the ad's coin and the fixed warning
                    // sentence.
                    val message = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.o(com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.q("This ",
                        if (ad.side == buySide) "Buy" else "Sell", " "), ad.coin,
                        " ad will be permanently removed. This can't be undone.")
                    val textColor = ColorPalette.textSecondary
                    val fontSize = U3.a_2.A(13)
                    val lineHeight = U3.a_2.A(19)
                    val horizontalPadding = 16f
                    // Secondary-coloured text at size 13 with line height 19 and the same 16
                    // horizontal padding as the button row below.
                    B2_2.b(message, androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, 0.0f, 2), textColor, fontSize, null, null, null,
                        0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3504, 6, 130032)
                    G3.t_2.f(androidx.compose.foundation.layout.c_2.h(modifier, 18f), composer, 6)
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(modifier,
                        1.0f), horizontalPadding, 0.0f, 2)
                    // This 10 is used both as the gap between the two buttons and as their corner
                    // radius.
                    val buttonSpacing = 10f
                    val arrangement = D.k.i(buttonSpacing)
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = b0_2.a(arrangement, Alignment.CenterVertically, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = p0.i_2.b
                    val rowContent = Y_2.i(rowModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowComposer = Updater.constructor_impl(composer)
                    val setMeasurePolicy = p0.i_2.e
                    Updater.set_impl_2(rowComposer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = p0.i_2.d
                    Updater.set_impl_2(rowComposer, localMap, setLocalMap)
                    val setKeyHash = p0.i_2.f
                    if (rowComposer.inserting || rowComposer.rememberedValue() != keyHash) {
                        k4.b_2.m(keyHash, rowComposer, keyHash, setKeyHash)
                    }
                    k4.b_2.n(0, rowContent, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                        composer, 2058660585)
                    val cancelClip = P.g_2.q(rowScope.a(1.0f, true), RoundedCornerShape(buttonSpacing.dp))
                    val cancelColor = ColorPalette.surface
                    val rectangleShape = a0.F_2.a
                    val cancelBackground = androidx.compose.foundation.a_2.b(cancelClip, cancelColor, rectangleShape)
                    composer.startReplaceableGroup(-1310706898)
                    // The cancel action is remembered without any key, so it is created on the
                    // first pass and then kept for as long as this slot stays in the composition.
                    var cancelAction = composer.rememberedValue()
                    val companion = Composer.Companion
                    val empty = companion.Empty
                    val dialogState = captureG as MutableState<Any?>
                    if (cancelAction === empty) {
                        // The cancel action is built only from the dialog state, so Cancel acts on
                        // that state alone and never reaches the delete callback.
                        cancelAction = StateSetterAction(5, dialogState)
                        composer.updateRememberedValue(cancelAction)
                    }
                    val onCancel = cancelAction as () -> Unit
                    composer.endReplaceableGroup()
                    val cancelClickable = androidx.compose.foundation.a_2.f(cancelBackground, false, onCancel, 7)
                    val buttonPadding = 14f
                    // Both buttons get 14 vertical padding only; their width comes from the
                    // row-scope modifier each button starts from.
                    val cancelModifier = androidx.compose.foundation.layout.a_2.k(cancelClickable, 0.0f, buttonPadding, 1)
                    val centerAlignment = Alignment.Center
                    composer.startReplaceableGroup(733328855)
                    val cancelPolicy = D.s_2.c(centerAlignment, false, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val cancelKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val cancelLocalMap = composer.currentCompositionLocalMap
                    val cancelContent = Y_2.i(cancelModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val cancelComposer = K_2.f(composer, cancelPolicy, setMeasurePolicy, cancelLocalMap, setLocalMap)
                    if (cancelComposer.inserting || cancelComposer.rememberedValue() != cancelKeyHash) {
                        k4.b_2.m(cancelKeyHash, cancelComposer, cancelKeyHash, setKeyHash)
                    }
                    k4.b_2.n(0, cancelContent, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                        composer, 2058660585)
                    val white = a0.s_2.c
                    val buttonTextSize = U3.a_2.A(14)
                    val semiBold = FontWeight.Bold
                    B2_2.b("Cancel", null, white, buttonTextSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200070, 0, 131026)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // The delete background uses a fixed colour constant, unlike Cancel, which
                    // takes its colour from the palette.
                    val deleteBackground = androidx.compose.foundation.a_2.b(P.g_2.q(rowScope.a(1.0f, true), RoundedCornerShape(buttonSpacing.dp)),
                        a0.F_2.c(4293219405L), rectangleShape)
                    composer.startReplaceableGroup(-1310694978)
                    val onDelete = captureF as ((Any?) -> Unit)?
                    val deleteChanged = composer.changed(onDelete) or composer.changed(ad)
                    var deleteAction = composer.rememberedValue()
                    if (deleteChanged || deleteAction === companion.Empty) {
                        // The action holds the nullable callback, the ad and the dialog state
                        // together, so the tap sees all three.
                        deleteAction = E.q_2(onDelete, ad, dialogState, 7)
                        composer.updateRememberedValue(deleteAction)
                    }
                    val onDeleteClick = deleteAction as () -> Unit
                    composer.endReplaceableGroup()
                    val deleteModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(deleteBackground,
                        false, onDeleteClick, 7), 0.0f, buttonPadding, 1)
                    composer.startReplaceableGroup(733328855)
                    val deletePolicy = D.s_2.c(centerAlignment, false, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val deleteKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val deleteLocalMap = composer.currentCompositionLocalMap
                    val deleteContent = Y_2.i(deleteModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val deleteComposer = K_2.f(composer, deletePolicy, setMeasurePolicy, deleteLocalMap, setLocalMap)
                    if (deleteComposer.inserting || deleteComposer.rememberedValue() != deleteKeyHash) {
                        k4.b_2.m(deleteKeyHash, deleteComposer, deleteKeyHash, setKeyHash)
                    }
                    k4.b_2.n(0, deleteContent, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                        composer, 2058660585)
                    B2_2.b("Delete", null, white, U3.a_2.A(14), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200070, 0, 131026)
                    com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.B(composer)
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.v(modifier, 8f, composer, 6)) {
                        ComposerKt.traceEventEnd()
                    }
                }
                unit
            }
            6 -> {
                // Order detail action: captureE and captureF are two optional actions and captureG
                // a state; all three are folded into one remembered click action.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1517137696, changed, -1,
                            "com.fenvero.app.ui.p2p.P2POrderDetailScreen.<anonymous> (P2PSubScreens.kt:840)")
                    }
                    composer.startReplaceableGroup(-1113461443)
                    val firstAction = captureE as (() -> Unit)?
                    val firstChanged = composer.changed(firstAction)
                    val secondAction = captureF as (() -> Unit)?
                    val anyChanged = firstChanged or composer.changed(secondAction)
                    var clickAction = composer.rememberedValue()
                    if (anyChanged || clickAction === Composer.Empty) {
                        clickAction = E.q_2(firstAction, secondAction, captureG as MutableState<*>?, 8)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onClick = clickAction as () -> Unit
                    composer.endReplaceableGroup()
                    // The remembered click and the shared actionContent composable are passed on
                    // with flags 805306368; all other parameters keep their defaults.
                    f0_2.l(onClick, null, false, null, null, null, null, null, null, ComposableLambdas.actionContent, composer, 805306368, 510)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                unit
            }
            7 -> {
                // Callback branch with no composer: p1 is the rating as a number and p2 the
                // comment text.
                val rating = (p1 as Number).toInt()
                val comment = p2 as String
                // Reads the order id through the captured rating's offer on each call, so a later
                // change to that offer is seen by the next submission.
                val orderId = (captureE as Rating).offer.orderId
                val accessToken = BitegitSession.accessToken
                // Without an order id or a session token the call returns Unit and launches
                // nothing, and no error is reported to the caller.
                if (orderId != null && accessToken != null) {
                    (captureF as CoroutineScope).launch { SubmitRequestCoroutine(accessToken, orderId, rating, comment, captureG as Context) }
                }
                unit
            }
            8 -> {
                // Callback branch for a dispute: p1 is the reason label and p2 the description,
                // both required to be Strings by these casts.
                val reasonLabel = p1 as String
                val desc = p2 as String
                val orderId = (captureE as Appeal).offer.orderId
                val accessToken = BitegitSession.accessToken
                // Same guard as the rating branch: a missing order id or access token silently
                // skips the launch, and captureG must be a Context for the coroutine.
                if (orderId != null && accessToken != null) {
                    (captureF as CoroutineScope).launch { RaiseDisputeRequestCoroutine(accessToken, orderId, reasonLabel, desc, captureG as Context) }
                }
                unit
            }
            9 -> {
                // Home screen list body: the three captured callbacks are folded into one
                // remembered content lambda for the list call below.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1313833503, changed, -1,
                            "com.fenvero.app.ui.screens.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:235)")
                    }
                    val fillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    // The content padding call takes only a 24 value and flags 7, and the same
                    // fill-width modifier is passed with it to the list call.
                    val contentPadding = androidx.compose.foundation.layout.a_2.b(0.0f, 24f, 7)
                    composer.startReplaceableGroup(1433237350)
                    val onAction = captureE as (() -> Unit)?
                    val actionChanged = composer.changed(onAction)
                    val onItemAction = captureF as ((Any?) -> Unit)?
                    val itemChanged = actionChanged or composer.changed(onItemAction)
                    val onSecondaryAction = captureG as (() -> Unit)?
                    val anyChanged = itemChanged or composer.changed(onSecondaryAction)
                    var listContent = composer.rememberedValue()
                    // The content lambda is rebuilt only when one of the three callbacks changes
                    // or the slot is empty, so the list receives a stable lambda between such
                    // changes.
                    if (anyChanged || listContent === Composer.Empty) {
                        listContent = A.q_2(onAction, onItemAction, onSecondaryAction, 24)
                        composer.updateRememberedValue(listContent)
                    }
                    val content = listContent as (Any?) -> Unit
                    composer.endReplaceableGroup()
                    U3.a_2.b(fillWidth, null, contentPadding, false, null, null, null, false, content, composer, 390, 250)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                unit
            }
            else -> {
                // Fallback for every variant not matched above; its trace label names the
                // platform's composition-local provider body.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Unlike the other composable branches this one masks the change flags with 11, so
                // it skips only when bits 0, 1 and 3 together equal 2 and the composer allows
                // skipping.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1471621628, changed, -1,
                            "androidx.compose.ui.platform.ProvideAndroidCompositionLocals.<anonymous> (AndroidCompositionLocals.android.kt:118)")
                    }
                    // All three captures are passed on as nullable values with flags 72, so null
                    // captures reach the callee unchanged.
                    i0_2.a(captureE as q0.t_2?, captureF as Z_2?, captureG as ((Any?, Any?) -> Any?)?, composer, 72)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                unit
            }
        }
    }
}
