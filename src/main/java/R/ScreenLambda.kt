/*
 * Renders several Compose screens and starts ticker subscriptions, all from one two-argument
 * function object whose invoke picks a branch by kind. Kinds 0 to 4 read the arguments as a
 * Composer and a changed-flags Int and emit UI: dropdown menu content, a sort and filter sheet, a
 * bottom-sheet column, a payment method picker and tab content. Any other kind reads them as two
 * strings and subscribes. The five untyped fields hold whatever each branch casts them to, so a
 * wrong slot fails with ClassCastException only when invoke runs. Each start group,
 * startReusableNode and traceEventStart must be matched by its end call, or the slot table goes
 * out of step.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package R

import app.state.lambda.CollectingAction
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import bridge.ComposablesKt.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import assets.AssetsTabs
import app.ui.screens2.StateResetAction2
import app.text.StateUpdateLambda2
import composeutil.ComposerSteps
import composeutil.FontWeights
import drawing.Borders
import drawing.Clipping
import graphics.Graphics
import graphics.Palette
import icons.IconSet
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layouts.Arrangements
import app.ui.composables.BoxLayout
import layouts.ColumnPolicy
import layouts.ColumnScopeImpl
import layouts.RowPolicy
import layouts.RowScopeImpl
import layouts.SheetActions
import lists.ListHandle
import measure.LayoutMaterializer
import node.NodeOps
import nodeutil.NodeSteps
import p2p.ConfirmAction
import p2p.MethodColors
import p2p.P2PComponents
import p2p.ResetFiltersAction
import p2p.SortOrder
import p2p.ToggleAction
import p2p.ValueUpdateAction
import scroll.ScrollPosition
import selection.SelectAction
import semantics.SemanticsModifiers
import shapes.CornerShapes
import spacing.Spacers
import tickers.SubscribeMode
import tickers.SubscribeTask
import tickers.TickerSubscriptions
import tickers.TopicRegistry
import transition.TransitionState
import ui.Alignments
import ui.EmptyModifier
import ui.UiModifier
import units.TextUnits

/**
 * Composable bodies and callbacks of several screens, selected by [kind].
 */
class ScreenLambda : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Chooses the branch in invoke: 0 menu, 1 bottom sheet, 2 method picker, 3 sort sheet, 4 tab
     * content. Every other value, including the 5 that the third constructor sets, goes to the
     * subscription branch.
     */
    val kind: Int
    /**
     * Its meaning depends on kind: the MutableState handed to MenuContent (0), the SheetDragState
     * (1), the selected category (2), the active SortOrder (3), the selected tab title (4), or the
     * ticker state for subscriptions.
     */
    val state: Any?
    val value: Any?
    val secondState: Any?
    val thirdValue: Any?
    val extra: Any?

    constructor(value: Any?, state: Any?, secondState: Any?, thirdValue: Any?, extra: Any?, kind: Int) : super(2) {
        // This constructor takes value before state, the reverse of the next constructor, so
        // passing arguments in the wrong order puts objects in the wrong slots and fails only at
        // invoke.
        this.kind = kind
        this.value = value
        this.state = state
        this.secondState = secondState
        this.thirdValue = thirdValue
        this.extra = extra
    }

    /**
     * Same five slots as the constructor above, but state and secondState are typed as
     * MutableState, so a non-state argument is rejected when the object is built.
     */
    constructor(state: MutableState<*>, value: Any?, secondState: MutableState<*>, thirdValue: Any?, extra: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.state = state
        this.value = value
        this.secondState = secondState
        this.thirdValue = thirdValue
        this.extra = extra
    }

    /**
     * Fixes kind at 5, which has no branch of its own in invoke and so reaches the subscription
     * branch; the types here are exactly what that branch casts to.
     */
    constructor(value: CoroutineScope, secondState: SnapshotStateList<*>, state: MutableState<*>, thirdValue: ListHandle, extra: kotlin.jvm.internal.z_2) : super(2) {
        this.kind = 5
        this.value = value
        this.secondState = secondState
        this.state = state
        this.thirdValue = thirdValue
        this.extra = extra
    }

    // Content of the tab whose title is held in [state].
    private fun renderTab(p1: Any?, p2: Any?) {
        // p1 must be the Composer and p2 a Number holding the changed flags; any other type throws
        // at these casts.
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt()
        // When the low two flag bits equal 2 (no argument changed) and the composer allows
        // skipping, the previous output is reused and none of the code below runs.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is only recorded while a trace is active; the traceEventEnd at the end of
            // this method pairs with this start.
            if (isTraceInProgress()) {
                traceEventStart(527211020, flags, -1,
                        "com.example.app.ui.screens.AssetsScreen.<anonymous>.<anonymous>.<anonymous> (AssetsScreen.kt:434)")
            }
            // Slot layout for kind 4: state is the tab title, secondState and thirdValue are
            // states that the callbacks write to, extra is the privacy Boolean and value is a
            // nullable Double.
            val selectedTab = state as MutableState<Any?>
            val tab = selectedTab.value
            val activeExchange = secondState as MutableState<Any?>
            val isPrivate = extra as MutableState<Boolean>
            val marginMode = thirdValue as MutableState<Any?>

            // Tabs are matched by exact title. An unknown title, null included, goes to the empty
            // group at the end and shows nothing.
            when (tab) {
                "Overview" -> {
                    // First composition finds Composer.Empty in the slot, builds the action and
                    // stores it. Later recompositions read back that same instance, so the tab
                    // content gets a stable callback. Nothing here is keyed on the captured
                    // states, so a new state object passed in later is not picked up.
                    var onClaimedEarn = ComposerSteps.rememberedInGroups(-136451300, -136450178, composer)
                    if (onClaimedEarn == Composer.Empty) {
                        // The leading number tells StateResetAction2 which action to run, and each
                        // callback here uses a different number. Most callbacks capture
                        // activeExchange, but onSwitch captures marginMode.
                        onClaimedEarn = StateResetAction2(3, activeExchange)
                        composer.updateRememberedValue(onClaimedEarn)
                    }
                    var onSwitch = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.l(composer, -136447906)
                    if (onSwitch == Composer.Empty) {
                        onSwitch = StateResetAction2(7, marginMode)
                        composer.updateRememberedValue(onSwitch)
                    }
                    var onSearch = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.l(composer, -136445626)
                    if (onSearch == Composer.Empty) {
                        onSearch = StateResetAction2(8, activeExchange)
                        composer.updateRememberedValue(onSearch)
                    }
                    var onSortChange = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.l(composer, -136443132)
                    if (onSortChange == Composer.Empty) {
                        onSortChange = StateResetAction2(9, activeExchange)
                        composer.updateRememberedValue(onSortChange)
                    }
                    var onLoadBalances = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.l(composer, -136440821)
                    if (onLoadBalances == Composer.Empty) {
                        // Unlike the other callbacks this one is a ValueUpdateAction and is cast
                        // to a one-argument function, because the overview content hands it a
                        // value.
                        onLoadBalances = ValueUpdateAction(20, activeExchange)
                        composer.updateRememberedValue(onLoadBalances)
                    }
                    // Closes the remember groups opened above. The endReplaceableGroup after the
                    // content call then closes the group for this tab.
                    composer.endReplaceableGroup()
                    // Reading isPrivate.value during composition subscribes this scope, so
                    // toggling privacy recomposes the tab with the new hidden flag.
                    val hidden = isPrivate.value
                    // value must be a Double or null. Any other type throws here.
                    AssetsTabs.OverviewTabContent(onClaimedEarn as () -> Unit, onSwitch as () -> Unit, onSearch as () -> Unit,
                            onSortChange as () -> Unit, onLoadBalances as (Any?) -> Unit, value as Double?, hidden, composer, 28086)
                    composer.endReplaceableGroup()
                }
                "Spot" -> {
                    // Follows the overview pattern: four remembered callbacks. Three capture
                    // activeExchange and one captures marginMode.
                    var onImportSpot = ComposerSteps.rememberedInGroups(-136425726, -136424642, composer)
                    if (onImportSpot == Composer.Empty) {
                        onImportSpot = StateResetAction2(10, activeExchange)
                        composer.updateRememberedValue(onImportSpot)
                    }
                    var onSwitchSpot = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.l(composer, -136422370)
                    if (onSwitchSpot == Composer.Empty) {
                        onSwitchSpot = StateResetAction2(11, marginMode)
                        composer.updateRememberedValue(onSwitchSpot)
                    }
                    var onPlaceOrder = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.l(composer, -136420090)
                    if (onPlaceOrder == Composer.Empty) {
                        onPlaceOrder = StateResetAction2(12, activeExchange)
                        composer.updateRememberedValue(onPlaceOrder)
                    }
                    var onPlaceReverse = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.l(composer, -136417603)
                    if (onPlaceReverse == Composer.Empty) {
                        onPlaceReverse = StateResetAction2(13, activeExchange)
                        composer.updateRememberedValue(onPlaceReverse)
                    }
                    composer.endReplaceableGroup()
                    val hidden = isPrivate.value
                    // Receives the same nullable Double and hidden flag as the overview tab, but
                    // no one-argument callback.
                    AssetsTabs.SpotTabContent(onImportSpot as () -> Unit, onSwitchSpot as () -> Unit, onPlaceOrder as () -> Unit,
                            onPlaceReverse as () -> Unit, value as Double?, hidden, composer, 3510)
                    composer.endReplaceableGroup()
                }
                "Margin" -> {
                    // This tab reuses the name onClaimedEarn but with action number 5.
                    var onClaimedEarn = ComposerSteps.rememberedInGroups(-136408377, -136407706, composer)
                    if (onClaimedEarn == Composer.Empty) {
                        onClaimedEarn = StateResetAction2(5, activeExchange)
                        composer.updateRememberedValue(onClaimedEarn)
                    }
                    var onImportMargin = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.l(composer, -136405774)
                    if (onImportMargin == Composer.Empty) {
                        // This callback captures selectedTab, the tab title state itself, not
                        // activeExchange or marginMode.
                        onImportMargin = StateResetAction2(6, selectedTab)
                        composer.updateRememberedValue(onImportMargin)
                    }
                    composer.endReplaceableGroup()
                    AssetsTabs.MarginTabContent(onClaimedEarn as () -> Unit, onImportMargin as () -> Unit, composer, 54)
                    composer.endReplaceableGroup()
                }
                "Earn" -> {
                    // The earn tab takes no callbacks, so it needs only this one explicit group
                    // around its content.
                    composer.startReplaceableGroup(-136404121)
                    AssetsTabs.EarnTabContent(composer, 0)
                    composer.endReplaceableGroup()
                }
                "Futures" -> {
                    // Only one remembered callback here, action number 4, captured on
                    // activeExchange.
                    var onClaimedEarn = ComposerSteps.rememberedInGroups(-136411553, -136410810, composer)
                    if (onClaimedEarn == Composer.Empty) {
                        onClaimedEarn = StateResetAction2(4, activeExchange)
                        composer.updateRememberedValue(onClaimedEarn)
                    }
                    composer.endReplaceableGroup()
                    AssetsTabs.FuturesTabContent(onClaimedEarn as () -> Unit, composer, 6)
                    composer.endReplaceableGroup()
                }
                else -> {
                    // Opens and closes an empty group so an unknown title still leaves a balanced
                    // group structure behind.
                    composer.startReplaceableGroup(66466052)
                    composer.endReplaceableGroup()
                }
            }
            // Closes the trace section opened at the top of this method, and only when a trace is
            // running.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Dispatches on kind. Every UI branch checks the skip flags before it does any work. The
     * subscription branch has no composer and runs every time it is invoked.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // Dropdown content: all rendering is handed to MenuContent, and this branch only does
            // the casts and the trace bracketing.
            0 -> { // dropdown menu content
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-848116919, flags, -1,
                                "androidx.compose.material3.DropdownMenu.<anonymous> (AndroidMenu.android.kt:112)")
                    }
                    // Slot layout for kind 0: value is a TransitionState, secondState a
                    // ScrollPosition, state a MutableState, thirdValue a UiModifier and extra the
                    // composable item content.
                    val transitionState = value as TransitionState
                    val scrollState = secondState as ScrollPosition
                    MenuContent.render(transitionState, state as MutableState<*>, scrollState, thirdValue as UiModifier,
                            extra as ComposableLambda, composer, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            3 -> { // sort and filter sheet
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                // The same skip test as the other branches, inverted. The else at the end of this
                // branch calls skipToGroupEnd.
                if ((flags and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1449935788, flags, -1,
                                "com.example.app.ui.p2p.P2PScreen.<anonymous>.<anonymous> (P2PScreen.kt:789)")
                    }
                    // The muted accent and 12 sp size style only the "Sort by" heading.
                    val accent = P2PComponents.mutedColor
                    val labelSize = TextUnits.sp(12)
                    val modifier = EmptyModifier.INSTANCE
                    // This 16 is shared by the heading, the toggle row and the button row, so all
                    // three stay lined up.
                    val horizontalPadding = 16f
                    Texts.text("Sort by", androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, 0.0f, 2), accent,
                            labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056)
                    // One group surrounds the whole option loop, so the number of rows can change
                    // between compositions without shifting the slots that follow.
                    composer.startReplaceableGroup(-245947026)
                    val activeSort = state as MutableState<SortOrder>
                    // One row per SortOrder constant, in declaration order. The row whose constant
                    // equals activeSort.value is shown as selected.
                    for (option in SortOrder.values()) {
                        val optionLabel = option.label
                        val selected = option == activeSort.value
                        // A group per option keeps each row's remembered callback in its own slot.
                        composer.startReplaceableGroup(431731704)
                        // If the option at this position changes, the remembered slot is replaced,
                        // so the callback always selects the option it is drawn next to.
                        val optionChanged = composer.changed(option)
                        var onSelect = composer.rememberedValue()
                        if (optionChanged || onSelect == Composer.Empty) {
                            // CollectingAction receives the option and the activeSort state it
                            // should act on.
                            onSelect = CollectingAction(20, option, activeSort)
                            composer.updateRememberedValue(onSelect)
                        }
                        composer.endReplaceableGroup()
                        P2PComponents.SortOptionRow(optionLabel, selected, onSelect as () -> Unit, composer, 0)
                    }
                    composer.endReplaceableGroup()
                    Spacers.spacer(c_2.h(modifier, 6f), composer, 6)
                    val fillWidth = c_2.f(modifier, 1.0f)
                    composer.startReplaceableGroup(-245939731)
                    // Remembered once with no key, so the toggle keeps the verifiedOnly state it
                    // captured on first composition.
                    var onToggle = composer.rememberedValue()
                    val verifiedOnly = value as MutableState<Boolean>
                    if (onToggle == Composer.Empty) {
                        onToggle = ToggleAction(18, verifiedOnly)
                        composer.updateRememberedValue(onToggle)
                    }
                    composer.endReplaceableGroup()
                    // The row modifier carries onToggle, so the label and the box together act as
                    // one toggle target.
                    val clickableRow = androidx.compose.foundation.a_2.f(fillWidth, false, onToggle as () -> Unit, 7)
                    val verticalPadding = 14f
                    val rowPadding = androidx.compose.foundation.layout.a_2.j(clickableRow, horizontalPadding, verticalPadding)
                    val rowAlignment = Alignments.itemRowAlignment
                    // Start of the layout-node steps used for every row and box here: open a
                    // group, get the measure policy, read the compound key hash and the locals,
                    // then create or reuse the node and write the policy and locals into it.
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = RowPolicy.measurePolicy(Arrangements.horizontal, rowAlignment, composer, 48)
                    composer.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val nodeFactory = NodeOps.factory
                    val rowContent = LayoutMaterializer.of(rowPadding)
                    // Emitting nodes needs an applier; without one invalidApplier is called and
                    // nothing is built.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new node is created from the factory. On later passes
                    // the existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater<Any?>(composer)
                    val setPolicy = NodeOps.setPolicy
                    rowUpdater.set(rowPolicy, setPolicy)
                    val setLocals = NodeOps.setLocals
                    rowUpdater.set(rowLocalMap, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on insertion or when it differs from the stored
                    // value, which saves a node update on each recomposition.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        NodeSteps.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    // Applies the row modifier to the node before its children are emitted.
                    NodeSteps.invokeMaterializer(0, rowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val rowScope = RowScopeImpl
                    val white = Palette.white
                    val textSize = TextUnits.sp(14)
                    // The weight of 1 makes the label take all the width left in the row, which
                    // pushes the check box to the trailing edge.
                    Texts.text("Verified merchants only", rowScope.weight(1.0f, true), white, textSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056)
                    val boxShape = Clipping.clip(c_2.m(modifier, 20f), CornerShapes.rounded(4))
                    // The box fill switches between the accent and surface colours according to
                    // P2PComponents.isChecked, while the check mark below reads verifiedOnly.value
                    // directly.
                    val boxColor = if (P2PComponents.isChecked(verifiedOnly)) P2PComponents.accentColor else P2PComponents.surfaceColor
                    val rectangle = Graphics.rectangle
                    val checkBox = androidx.compose.foundation.a_2.b(boxShape, boxColor, rectangle)
                    val center = Alignments.buttonAlignment
                    composer.startReplaceableGroup(733328855)
                    val boxPolicy = BoxLayout.measurePolicy(center, false, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxContent = LayoutMaterializer.of(checkBox)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Does the same policy and locals writes that the row made through an explicit
                    // Updater, and returns the composer to use for the key-hash check.
                    val boxComposer = ComposerSteps.setUpNode(composer, boxPolicy, setPolicy, boxLocalMap, setLocals)
                    if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                        NodeSteps.applyKeyHash(boxKeyHash, boxComposer, boxKeyHash, setKeyHash)
                    }
                    NodeSteps.invokeMaterializer(0, boxContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    // The check mark sits in a group of its own, so showing or hiding it does not
                    // shift the slots after it.
                    composer.startReplaceableGroup(-1266166544)
                    if (verifiedOnly.value) {
                        IconDraw.icon(IconSet.checkMark(), null, c_2.m(modifier, verticalPadding), white, composer, 3504, 0)
                    }
                    // Closes, innermost first, the check-mark group, the box content, the box node
                    // and its groups, then the row node and its groups. Each endNode pairs with a
                    // startReusableNode above.
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    val smallGap = 8f
                    Spacers.spacer(c_2.h(modifier, smallGap), composer, 6)
                    val buttonRow = androidx.compose.foundation.layout.a_2.k(c_2.f(modifier, 1.0f), horizontalPadding, 0.0f, 2)
                    // A fixed 10 gap between the two buttons.
                    val buttonSpacing = Arrangements.spacedBy(10f)
                    composer.startReplaceableGroup(693286680)
                    val buttonRowPolicy = RowPolicy.measurePolicy(buttonSpacing, Alignments.rowAlignment, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val buttonRowKeyHash = composer.compoundKeyHash
                    val buttonRowLocalMap = composer.currentCompositionLocalMap
                    val buttonRowContent = LayoutMaterializer.of(buttonRow)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val buttonRowComposer = ComposerSteps.setUpNode(composer, buttonRowPolicy, setPolicy, buttonRowLocalMap, setLocals)
                    if (buttonRowComposer.inserting || buttonRowComposer.rememberedValue() != buttonRowKeyHash) {
                        NodeSteps.applyKeyHash(buttonRowKeyHash, buttonRowComposer, buttonRowKeyHash, setKeyHash)
                    }
                    NodeSteps.invokeMaterializer(0, buttonRowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    // Both buttons get weight 1, so Reset and Apply split the row's width evenly.
                    // For example, a 300-wide row minus the 10 gap gives each one 145.
                    val resetWeight = rowScope.weight(1.0f, true)
                    val buttonHeight = 44f
                    val resetBox = androidx.compose.foundation.a_2.b(Clipping.clip(c_2.h(resetWeight, buttonHeight),
                            CornerShapes.rounded(smallGap)), P2PComponents.surfaceColor, rectangle)
                    composer.startReplaceableGroup(431772273)
                    // Built once. secondState and thirdValue are cast only inside this block, so a
                    // wrong type in those slots fails on first composition and is not checked
                    // again.
                    var onReset = composer.rememberedValue()
                    if (onReset == Composer.Empty) {
                        val sortDraft = secondState as MutableState<*>
                        val filterDraft = thirdValue as MutableState<*>
                        // ResetFiltersAction captures four states: the live sort, the verified
                        // toggle and the two states from secondState and thirdValue.
                        onReset = ResetFiltersAction(activeSort, verifiedOnly, sortDraft, filterDraft, 0)
                        composer.updateRememberedValue(onReset)
                    }
                    composer.endReplaceableGroup()
                    val resetButton = androidx.compose.foundation.a_2.f(resetBox, false, onReset as () -> Unit, 7)
                    composer.startReplaceableGroup(733328855)
                    // Each button is a box centred on its label, made with the same node steps as
                    // the toggle row.
                    val resetPolicy = BoxLayout.measurePolicy(center, false, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val resetKeyHash = composer.compoundKeyHash
                    val resetLocalMap = composer.currentCompositionLocalMap
                    val resetContent = LayoutMaterializer.of(resetButton)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val resetComposer = ComposerSteps.setUpNode(composer, resetPolicy, setPolicy, resetLocalMap, setLocals)
                    if (resetComposer.inserting || resetComposer.rememberedValue() != resetKeyHash) {
                        NodeSteps.applyKeyHash(resetKeyHash, resetComposer, resetKeyHash, setKeyHash)
                    }
                    NodeSteps.invokeMaterializer(0, resetContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    Texts.text("Reset", null, white, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3462, 0, 131058)
                    // Closes the Reset box and its node, which leaves the button row open for the
                    // Apply button.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // The Apply button matches Reset in weight, height and corner radius, and
                    // differs only in its accent fill.
                    val applyBox = androidx.compose.foundation.a_2.b(Clipping.clip(c_2.h(rowScope.weight(1.0f, true), buttonHeight),
                            CornerShapes.rounded(smallGap)), P2PComponents.accentColor, rectangle)
                    composer.startReplaceableGroup(431785532)
                    var onApply = composer.rememberedValue()
                    if (onApply == Composer.Empty) {
                        // extra is cast only on first composition, inside this block, for the same
                        // reason as in the reset callback.
                        val applyState = extra as MutableState<*>
                        // ToggleAction with a different number than the verified toggle, acting on
                        // the state held in extra.
                        onApply = ToggleAction(19, applyState)
                        composer.updateRememberedValue(onApply)
                    }
                    composer.endReplaceableGroup()
                    val applyButton = androidx.compose.foundation.a_2.f(applyBox, false, onApply as () -> Unit, 7)
                    composer.startReplaceableGroup(733328855)
                    val applyPolicy = BoxLayout.measurePolicy(center, false, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val applyKeyHash = composer.compoundKeyHash
                    val applyLocalMap = composer.currentCompositionLocalMap
                    val applyContent = LayoutMaterializer.of(applyButton)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val applyComposer = ComposerSteps.setUpNode(composer, applyPolicy, setPolicy, applyLocalMap, setLocals)
                    if (applyComposer.inserting || applyComposer.rememberedValue() != applyKeyHash) {
                        NodeSteps.applyKeyHash(applyKeyHash, applyComposer, applyKeyHash, setKeyHash)
                    }
                    NodeSteps.invokeMaterializer(0, applyContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    // Apply is the only label in this sheet set in FontWeights.labelWeight, which
                    // marks it as the main action.
                    Texts.text("Apply", null, white, TextUnits.sp(14), null, FontWeights.labelWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 200070, 0, 131026)
                    // Closes the Apply box and its node, then the button row node and its groups.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // Bottom spacing after the buttons, the same 8 as the gap above them.
                    Spacers.spacer(c_2.h(modifier, smallGap), composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The sheet content is a column. An optional title box, shown only when value holds a
            // composable, comes first, and the composable in extra follows it.
            1 -> { // bottom sheet column with an optional title box
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1096570852, flags, -1,
                                "androidx.compose.material3.ModalBottomSheet.<anonymous>.<anonymous>.<anonymous> (ModalBottomSheet.android.kt:230)")
                    }
                    val modifier = EmptyModifier.INSTANCE
                    val fillMax = c_2.f(modifier, 1.0f)
                    composer.startReplaceableGroup(-483455358)
                    // The column uses the standard node steps. Its policy, locals and key hash are
                    // written straight through an Updater.
                    val columnPolicy = ColumnPolicy.measurePolicy(Arrangements.vertical, Alignments.columnAlignment, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val nodeFactory = NodeOps.factory
                    val columnContent = LayoutMaterializer.of(fillMax)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater<Any?>(composer)
                    val setPolicy = NodeOps.setPolicy
                    columnUpdater.set(columnPolicy, setPolicy)
                    val setLocals = NodeOps.setLocals
                    columnUpdater.set(columnLocalMap, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        NodeSteps.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    NodeSteps.invokeMaterializer(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val columnScope = ColumnScopeImpl
                    composer.startReplaceableGroup(-11289086)
                    // value is a nullable composable. When it is null the title box and its
                    // remembered semantics block are left out entirely, and the column holds only
                    // the extra content.
                    val content = value as ((Composer, Int) -> Any?)?
                    if (content != null) {
                        // The three labels are looked up on each composition and passed into
                        // SheetActions, so a change in any of them rebuilds the block.
                        val dismissLabel = StringLookup.string(composer, 2131820691)
                        val collapseLabel = StringLookup.string(composer, 2131820692)
                        val expandLabel = StringLookup.string(composer, 2131820694)
                        // The title box is aligned inside the column by the title alignment, not
                        // by the column's own alignment.
                        val contentMod = columnScope.align(modifier, Alignments.titleAlignment)
                        composer.startReplaceableGroup(-11288530)
                        val dragState = state as SheetDragState
                        // The non-short-circuit or makes every changed call run on each pass. Each
                        // call reads and stores its own slot, and skipping one would throw off the
                        // slots after it.
                        val stateChanged = composer.changed(dragState) or composer.changed(collapseLabel)
                        val onDismiss = secondState as () -> Unit
                        val dismissChanged = stateChanged or composer.changed(onDismiss) or composer.changed(expandLabel)
                        val scope = thirdValue as CoroutineScope
                        val anyChanged = dismissChanged or composer.changedInstance(scope) or composer.changed(dismissLabel)
                        var dragScope = composer.rememberedValue()
                        if (anyChanged || dragScope == Composer.Empty) {
                            // Rebuilt whenever the drag state, a label, the dismiss callback or
                            // the coroutine scope changes, so the block never holds an out-of-date
                            // one of them.
                            dragScope = SheetActions(dragState, collapseLabel, expandLabel, dismissLabel, onDismiss, scope, 1)
                            composer.updateRememberedValue(dragScope)
                        }
                        val semanticsBlock = dragScope as (Any?) -> Unit
                        composer.endReplaceableGroup()
                        // The remembered block is attached to the title box through
                        // SemanticsModifiers.semantics.
                        val dragMod = SemanticsModifiers.semantics(contentMod, true, semanticsBlock)
                        composer.startReplaceableGroup(733328855)
                        val boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false, composer, 0)
                        composer.startReplaceableGroup(-1323940314)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocalMap = composer.currentCompositionLocalMap
                        val boxContent = LayoutMaterializer.of(dragMod)
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val boxComposer = ComposerSteps.setUpNode(composer, boxPolicy, setPolicy, boxLocalMap, setLocals)
                        if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                            NodeSteps.applyKeyHash(boxKeyHash, boxComposer, boxKeyHash, setKeyHash)
                        }
                        NodeSteps.invokeMaterializer(0, boxContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                        // The title composable runs inside the box with flags 0, so it has no
                        // changed information to skip with.
                        content.invoke(composer, 0)
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                    // extra must be a ComposableLambda. It runs in the column scope whether or not
                    // a title was drawn.
                    val categories = extra as ComposableLambda
                    categories.invoke(columnScope, composer, 6)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // The method picker: a category header, a grid of method chips, and a Reset and
            // Confirm button row.
            2 -> { // payment method picker sheet
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(1806288619, flags, -1,
                                "com.example.app.ui.p2p.P2PMethodSheet.<anonymous> (P2PScreen.kt:1310)")
                    }
                    // Reading the category here subscribes this branch, so a change of category
                    // recomposes the header.
                    val selectedCategory = state as MutableState<Any?>
                    val categoryValue = selectedCategory.value
                    composer.startReplaceableGroup(1060658984)
                    var onSelectCategory = composer.rememberedValue()
                    if (onSelectCategory == Composer.Empty) {
                        // Remembered once with no key; StateUpdateLambda2 holds selectedCategory
                        // and is handed to the header as a one-argument callback.
                        onSelectCategory = StateUpdateLambda2(29, selectedCategory)
                        composer.updateRememberedValue(onSelectCategory)
                    }
                    composer.endReplaceableGroup()
                    P2PComponents.CategoryHeader(categoryValue, onSelectCategory as (String) -> Unit, composer, 48)
                    val modifier = EmptyModifier.INSTANCE
                    val horizontalPadding = 16f
                    // The chip grid is a column built with the standard node steps, indented by
                    // the same 16 as the button row.
                    val padFill = androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, 0.0f, 2)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnPolicy.measurePolicy(Arrangements.vertical, Alignments.columnAlignment, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnFactory = NodeOps.factory
                    val columnContent = LayoutMaterializer.of(padFill)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater<Any?>(composer)
                    columnUpdater.set(columnPolicy, NodeOps.setPolicy)
                    columnUpdater.set(columnLocalMap, NodeOps.setLocals)
                    val columnKeyHashSetter = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        NodeSteps.applyKeyHash(columnKeyHash, composer, columnKeyHash, columnKeyHashSetter)
                    }
                    NodeSteps.invokeMaterializer(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    // One group surrounds the row loop, so a change in the number of methods does
                    // not move the slots that follow.
                    composer.startReplaceableGroup(796491597)
                    // methods are laid out two per row
                    val rows = (value as ArrayList<String>).chunked(2)
                    val rowScope = RowScopeImpl
                    val rowAlignment = Alignments.rowAlignment
                    val rectangle = Graphics.rectangle
                    // thirdValue is the method that stands for every method. Its chip reads "All"
                    // and gets the accent dot.
                    val allOption = thirdValue as String
                    val selectedMethod = secondState as MutableState<String>
                    // Each row opens its own row node with a 10 gap, using the same steps as the
                    // other rows.
                    for (row in rows) {
                        val rowFill = c_2.f(modifier, 1.0f)
                        val rowSpacing = Arrangements.spacedBy(10f)
                        composer.startReplaceableGroup(693286680)
                        val rowPolicy = RowPolicy.measurePolicy(rowSpacing, rowAlignment, composer, 6)
                        composer.startReplaceableGroup(-1323940314)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowFactory = NodeOps.factory
                        val rowContent = LayoutMaterializer.of(rowFill)
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        val rowUpdater = Updater<Any?>(composer)
                        rowUpdater.set(rowPolicy, NodeOps.setPolicy)
                        rowUpdater.set(rowLocalMap, NodeOps.setLocals)
                        val rowKeyHashSetter = NodeOps.setKeyHash
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            NodeSteps.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter)
                        }
                        NodeSteps.invokeMaterializer(0, rowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                        composer.startReplaceableGroup(-2057382996)
                        for (opt in row) {
                            // Only the chip equal to selectedMethod.value is marked, with a 1.5
                            // border in the accent colour. The others get a 1 border in a fixed
                            // colour.
                            val selected = opt == selectedMethod.value
                            // Weight 1 splits the row evenly between its chips.
                            val chipPadding = androidx.compose.foundation.layout.a_2.k(rowScope.weight(1.0f, true), 0.0f, 5f, 1)
                            val corner = 8f
                            val chip = androidx.compose.foundation.a_2.b(Clipping.clip(chipPadding, CornerShapes.rounded(corner)),
                                    Palette.transparent, rectangle)
                                    .then(Borders.border(modifier, if (selected) 1.5f else 1f,
                                            if (selected) P2PComponents.accentColor else Graphics.color(4280953901L),
                                            CornerShapes.rounded(corner)))
                            composer.startReplaceableGroup(1267655397)
                            // A new SelectAction is stored when the method at this chip's position
                            // changes, so a tap always selects the method shown on that chip.
                            val optChanged = composer.changed(opt)
                            var onPick = composer.rememberedValue()
                            if (optChanged || onPick == Composer.Empty) {
                                // SelectAction captures the chip's method and selectedMethod. The
                                // trailing 3 sets it apart from the reset callback, which uses 4.
                                onPick = SelectAction(opt, selectedMethod, 3)
                                composer.updateRememberedValue(onPick)
                            }
                            composer.endReplaceableGroup()
                            val clickableChip = androidx.compose.foundation.a_2.f(chip, false, onPick as () -> Unit, 7)
                            val chipInset = 12f
                            val chipContentMod = androidx.compose.foundation.layout.a_2.j(clickableChip, chipInset, chipInset)
                            val chipAlignment = Alignments.itemRowAlignment
                            composer.startReplaceableGroup(693286680)
                            val chipPolicy = RowPolicy.measurePolicy(Arrangements.horizontal, chipAlignment, composer, 48)
                            composer.startReplaceableGroup(-1323940314)
                            val chipKeyHash = composer.compoundKeyHash
                            val chipLocalMap = composer.currentCompositionLocalMap
                            val chipFactory = NodeOps.factory
                            val chipContent = LayoutMaterializer.of(chipContentMod)
                            if (composer.applier == null) {
                                invalidApplier()
                            }
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(chipFactory)
                            } else {
                                composer.useNode()
                            }
                            val chipUpdater = Updater<Any?>(composer)
                            chipUpdater.set(chipPolicy, NodeOps.setPolicy)
                            chipUpdater.set(chipLocalMap, NodeOps.setLocals)
                            val chipKeyHashSetter = NodeOps.setKeyHash
                            if (composer.inserting || composer.rememberedValue() != chipKeyHash) {
                                NodeSteps.applyKeyHash(chipKeyHash, composer, chipKeyHash, chipKeyHashSetter)
                            }
                            NodeSteps.invokeMaterializer(0, chipContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                            // The two branches use different group keys, so a chip that switches
                            // between a normal method and the all option swaps its whole group
                            // instead of reusing slots.
                            if (opt != allOption) {
                                composer.startReplaceableGroup(-1129707579)
                                val dotSize = 7f
                                // A 7-size dot whose colour comes from MethodColors.colorFor for
                                // this method, followed by a spacer of the same size.
                                BoxLayout.box(androidx.compose.foundation.a_2.b(Clipping.clip(c_2.m(modifier, dotSize),
                                        CornerShapes.rounded(2)), MethodColors.colorFor(opt), rectangle), composer, 0)
                                Spacers.spacer(c_2.p(modifier, dotSize), composer, 6)
                                composer.endReplaceableGroup()
                            } else {
                                composer.startReplaceableGroup(-1129377987)
                                val dotSize = 7f
                                BoxLayout.box(androidx.compose.foundation.a_2.b(Clipping.clip(c_2.m(modifier, dotSize),
                                        CornerShapes.rounded(2)), P2PComponents.accentColor, rectangle), composer, 0)
                                Spacers.spacer(c_2.p(modifier, dotSize), composer, 6)
                                composer.endReplaceableGroup()
                            }
                            // Only the label text changes for the all option. The selection test
                            // and SelectAction still use the raw value.
                            val displayName = if (opt == allOption) "All" else opt
                            Texts.text(displayName, null, Palette.white, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 2,
                                    false, 1, 0, null, null, composer, 3456, 3120, 120818)
                            com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.s(composer)
                        }
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(-2057321110)
                        // A row with a single chip gets a weighted spacer, so that chip takes half
                        // the width like the chips in full rows. With five methods, only the last
                        // row gets one.
                        if (row.size == 1) {
                            Spacers.spacer(rowScope.weight(1.0f, true), composer, 0)
                        }
                        com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.A(composer)
                    }
                    com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.A(composer)
                    val gap = 10f
                    Spacers.spacer(c_2.h(modifier, gap), composer, 6)
                    val buttonRow = androidx.compose.foundation.layout.a_2.k(c_2.f(modifier, 1.0f), horizontalPadding, 0.0f, 2)
                    // The button row uses the same 10 gap as the space above it, and the same 16
                    // indent as the grid.
                    val buttonSpacing = Arrangements.spacedBy(gap)
                    composer.startReplaceableGroup(693286680)
                    val buttonRowPolicy = RowPolicy.measurePolicy(buttonSpacing, rowAlignment, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val buttonRowKeyHash = composer.compoundKeyHash
                    val buttonRowLocalMap = composer.currentCompositionLocalMap
                    val buttonFactory = NodeOps.factory
                    val buttonRowContent = LayoutMaterializer.of(buttonRow)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(buttonFactory)
                    } else {
                        composer.useNode()
                    }
                    val buttonRowUpdater = Updater<Any?>(composer)
                    val setPolicy = NodeOps.setPolicy
                    buttonRowUpdater.set(buttonRowPolicy, setPolicy)
                    val setLocals = NodeOps.setLocals
                    buttonRowUpdater.set(buttonRowLocalMap, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != buttonRowKeyHash) {
                        NodeSteps.applyKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash)
                    }
                    NodeSteps.invokeMaterializer(0, buttonRowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val resetWeight = rowScope.weight(1.0f, true)
                    // 46 tall here, a little taller than the 44 buttons of the sort sheet.
                    val buttonHeight = 46f
                    val resetSized = c_2.h(resetWeight, buttonHeight)
                    val corner = 8f
                    val resetBox = androidx.compose.foundation.a_2.b(Clipping.clip(resetSized, CornerShapes.rounded(corner)),
                            P2PComponents.surfaceColor, rectangle)
                    composer.startReplaceableGroup(796570991)
                    // Rebuilt when allOption changes, so Reset always acts with the current all
                    // option.
                    val allChanged = composer.changed(allOption)
                    var onReset = composer.rememberedValue()
                    if (allChanged || onReset == Composer.Empty) {
                        // Built from allOption and selectedMethod, the same kind of pair a chip
                        // tap uses, so Reset behaves like tapping the "All" chip.
                        onReset = SelectAction(allOption, selectedMethod, 4)
                        composer.updateRememberedValue(onReset)
                    }
                    composer.endReplaceableGroup()
                    val resetButton = androidx.compose.foundation.a_2.f(resetBox, false, onReset as () -> Unit, 7)
                    val center = Alignments.buttonAlignment
                    composer.startReplaceableGroup(733328855)
                    val resetPolicy = BoxLayout.measurePolicy(center, false, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val resetKeyHash = composer.compoundKeyHash
                    val resetLocalMap = composer.currentCompositionLocalMap
                    val resetContent = LayoutMaterializer.of(resetButton)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(buttonFactory)
                    } else {
                        composer.useNode()
                    }
                    // The Reset box uses the same node steps as the sort sheet's buttons.
                    val resetComposer = ComposerSteps.setUpNode(composer, resetPolicy, setPolicy, resetLocalMap, setLocals)
                    if (resetComposer.inserting || resetComposer.rememberedValue() != resetKeyHash) {
                        NodeSteps.applyKeyHash(resetKeyHash, resetComposer, resetKeyHash, setKeyHash)
                    }
                    NodeSteps.invokeMaterializer(0, resetContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val white = Palette.white
                    Texts.text("Reset", null, white, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3462, 0, 131058)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // Confirm is a white box with black text, which sets it apart from the
                    // surface-coloured Reset.
                    val confirmBox = androidx.compose.foundation.a_2.b(Clipping.clip(c_2.h(rowScope.weight(1.0f, true),
                            buttonHeight), CornerShapes.rounded(corner)), white, rectangle)
                    composer.startReplaceableGroup(796580588)
                    // extra must be a one-argument function. It is cast on every composition,
                    // because its identity is what decides whether the callback is rebuilt.
                    val onConfirmMethod = extra as (Any?) -> Unit
                    val confirmChanged = composer.changed(onConfirmMethod)
                    var onConfirm = composer.rememberedValue()
                    if (confirmChanged || onConfirm == Composer.Empty) {
                        // ConfirmAction captures both the outer callback and selectedMethod, so
                        // the method it works with is read when the button is pressed, not when it
                        // is composed.
                        onConfirm = ConfirmAction(1, onConfirmMethod, selectedMethod)
                        composer.updateRememberedValue(onConfirm)
                    }
                    composer.endReplaceableGroup()
                    val confirmButton = androidx.compose.foundation.a_2.f(confirmBox, false, onConfirm as () -> Unit, 7)
                    composer.startReplaceableGroup(733328855)
                    val confirmPolicy = BoxLayout.measurePolicy(center, false, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val confirmKeyHash = composer.compoundKeyHash
                    val confirmLocalMap = composer.currentCompositionLocalMap
                    val confirmContent = LayoutMaterializer.of(confirmButton)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(buttonFactory)
                    } else {
                        composer.useNode()
                    }
                    val confirmComposer = ComposerSteps.setUpNode(composer, confirmPolicy, setPolicy, confirmLocalMap, setLocals)
                    if (confirmComposer.inserting || confirmComposer.rememberedValue() != confirmKeyHash) {
                        NodeSteps.applyKeyHash(confirmKeyHash, confirmComposer, confirmKeyHash, setKeyHash)
                    }
                    NodeSteps.invokeMaterializer(0, confirmContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    Texts.text("Confirm", null, Palette.black, TextUnits.sp(14), null, FontWeights.labelWeight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
                    // No explicit end calls follow the Confirm text, so the open box, button row
                    // and column are left to this call. Its Boolean result decides whether
                    // traceEventEnd runs.
                    if (ComposerSteps.closeGroupsAndCheckTrace(composer)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Tab content has its own method because of its size. It uses the same skip and trace
            // handling as the branches here.
            4 -> renderTab(p1, p2)
            else -> { // subscribes to a topic's sub-stream
                // Here the arguments are two strings, not a composer and flags, so this branch has
                // no skip test and runs in full on each call.
                val symbol = p1 as String
                val modeName = p2 as String
                // Every subscription made here uses SubscribeMode.NONE, whatever modeName asks
                // for.
                val mode = SubscribeMode.NONE
                val tickerState = state as MutableState<*>
                val coroutine = value as CoroutineScope
                // The subscription is registered before the topic lookup, so it is made even when
                // the registry has no entry for the symbol.
                TickerSubscriptions.subscribe(secondState as SnapshotStateList<*>, tickerState, coroutine,
                        thirdValue as ListHandle, modeName, null, mode)
                // A missing topic or a missing sub-entry for modeName both leave subEntry null,
                // and the task is launched with that null.
                val topicEntry = TopicRegistry.topics[symbol]
                val subEntry = if (topicEntry != null) topicEntry.subtopics[modeName] else null
                val events = extra as kotlin.jvm.internal.z_2
                val pollers = secondState as SnapshotStateList<*>
                val listHandle = thirdValue as ListHandle
                // The launched job is not kept, so nothing here can cancel it. It ends with
                // coroutine's scope or when SubscribeTask finishes.
                coroutine.launch(block = SubscribeTask(subEntry, pollers, tickerState, coroutine, listHandle, events, symbol,
                        modeName, null))
            }
        }
    }
}
