/*
 * Renders one lazy list item per call and picks one of two row layouts by kind. Both branches read
 * the element at the given index and compute dirty bits so recomposition can be skipped. Each
 * branch then emits nested layout nodes through the Composer by hand and remembers a click action
 * keyed on the values it captures. Kind 0 hands claims to ClaimRewardAction and reads selectedId
 * to show a pending claim. The other kind hands picks to PickAssetAction and marks the symbol that
 * matches the selection for its side.
 */
package app.ui.screens2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import actions.PickAssetAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import theme.AmountColor
import theme.IconBackground
import theme.NumberFont
import theme.TextPrimary
import theme.TextSecondary
import wallet.assetSymbols
import wallet.balanceLabelColor
import wallet.formatBalance

/**
 * Lazy list item content. Kind 0 draws a reward task row with its claim button;
 * any other kind draws an asset row with its balance and a check mark on the current selection.
 */
class RewardItemContent private constructor(
    val kind: Int,
    val tasks: List<*>,
    val type: String,
    val selectedId: MutableState<*>,
    val sideState: MutableState<*>,
    val amountState: MutableState<*>,
    // Coroutine scope for kind 0, state holding the balance map for the other kind.
    val scope: Any,
) : kotlin.jvm.internal.Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Sets kind to 0 and stores the coroutine scope in the scope field, where the reward branch
     * casts it back to CoroutineScope before building ClaimRewardAction.
     */
    constructor(
        tasks: List<*>,
        selectedId: MutableState<*>,
        scope: CoroutineScope,
        type: String,
        sideState: MutableState<*>,
        amountState: MutableState<*>,
    ) : this(0, tasks, type, selectedId, sideState, amountState, scope)

    /**
     * Sets kind to 1 and stores balances in the scope field, where the asset branch casts it to
     * MutableState and reads it as a map of symbol to Double. The argument order differs from the
     * other constructor, so check it when calling.
     */
    constructor(
        tasks: List<*>,
        type: String,
        selectedId: MutableState<*>,
        sideState: MutableState<*>,
        amountState: MutableState<*>,
        balances: MutableState<*>,
    ) : this(1, tasks, type, selectedId, sideState, amountState, balances)

    /**
     * The lazy list calls this for each visible element with its item scope, index, composer and
     * changed flags. The arguments arrive untyped and are cast here, so any other types throw a
     * ClassCastException. Both branches return Unit.
     */
    override fun invoke(item: Any?, index: Any?, composerArg: Any?, changed: Any?): Any {
        val itemScope = item as LazyItemScope
        val position = (index as Number).toInt()
        val composer = composerArg as Composer
        val changedFlags = (changed as Number).toInt()
        val rowScope = D.c0_2.a
        val items = tasks
        // Only kind 0 selects the reward branch, and every other value, not just 1, falls to the
        // asset branch.
        when (kind) {
            0 -> {
                // Skip when neither the item scope nor the index changed.
                var dirty = changedFlags
                // Bits 14 of changedFlags describe the item scope. When the caller left them at
                // zero (unknown), the composer is asked and dirty records 4 for changed or 2 for
                // same.
                if (changedFlags and 14 == 0) {
                    dirty = changedFlags or (if (composer.changed(itemScope)) 4 else 2)
                }
                // Likewise, bits 112 cover the index: dirty gets 32 when the composer reports a
                // new position and 16 when it is the same.
                if (changedFlags and 112 == 0) {
                    dirty = dirty or (if (composer.changed(position)) 32 else 16)
                }
                // Masking with 731 must give exactly 146, meaning the same-bits 2, 16 and 128 are
                // set and no change or force bits are. For example, changedFlags 128 with both
                // checks unchanged gives 146 and skips. changedFlags 0 gives 18, so the item
                // recomposes even when nothing changed.
                if ((dirty and 731) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tracing brackets the body only while a trace is active, so this start must
                    // stay paired with the traceEventEnd at the end of the branch.
                    if (bridge.ComposerKt.isTraceInProgress()) {
                        bridge.ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
                    }
                    // position must be a valid index into tasks, and the element must be a
                    // RewardTask, or the index access or the cast throws.
                    val task = items[position]
                    task as BitegitApi.RewardTask
                    composer.startReplaceableGroup(-941513700)
                    // done is true only for a finished, unclaimed task while selectedId is null,
                    // meaning no claim is pending. For example, done=true and claimed=false with
                    // selectedId holding any id gives false, so every row's flag is false until
                    // that claim ends.
                    val done = if (task.done && !task.claimed) {
                        bonusOffers
                        val selected = selectedId
                        selected.value == null
                    } else false
                    val base = Modifier
                    val fullWidth = androidx.compose.foundation.layout.c_2.f(base, 1.0F)
                    val gap = 10f
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(fullWidth, 0.0F, gap, 1)
                    val verticalAlignment = Alignment.CenterVertically
                    // Each layout below repeats one node sequence. It opens the groups and starts
                    // a reusable node, which is created with nodeFactory on first composition and
                    // reused afterwards. It then writes the measure policy and the composition
                    // local map through the updater.
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = D.b0_2.a(D.k.a, verticalAlignment, composer, 48)
                    composer.startReplaceableGroup(-1323940314)
                    val currentCompositeKeyHash = bridge.ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val nodeFactory = p0.i_2.b
                    val rowContent = n0.Y_2.i(rowModifier)
                    // Guards node creation: with no applier, invalidApplier is called before any
                    // node is started.
                    if (composer.applier == null) {
                        bridge.ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // composer.inserting is true the first time this slot is composed, so
                    // createNode builds the node once and later passes reuse it through useNode.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = bridge.Updater.constructor_impl(composer)
                    val setMeasurePolicy = p0.i_2.e
                    bridge.Updater.set_impl_2(rowUpdater, rowPolicy, setMeasurePolicy)
                    val setLocalMap = p0.i_2.d
                    bridge.Updater.set_impl_2(rowUpdater, currentCompositionLocalMap, setLocalMap)
                    val setKeyHash = p0.i_2.f
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so it is not rewritten on every recomposition.
                    if (rowUpdater.inserting || rowUpdater.rememberedValue() != currentCompositeKeyHash) {
                        k4.b_2.m(currentCompositeKeyHash, rowUpdater, currentCompositeKeyHash, setKeyHash)
                    }
                    k4.b_2.n(0, rowContent, bridge.SkippableUpdater.box_impl(bridge.SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
                    val iconClip = P.g_2.q(androidx.compose.foundation.layout.c_2.m(base, 40f), RoundedCornerShape(gap.dp))
                    val iconBackground = IconBackground
                    val rectShape = a0.F_2.a
                    val iconBoxModifier = androidx.compose.foundation.a_2.b(iconClip, iconBackground, rectShape)
                    val centerAlignment = Alignment.Center
                    composer.startReplaceableGroup(733328855)
                    val iconBoxPolicy = D.s_2.c(centerAlignment, false, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val currentCompositeKeyHash1 = bridge.ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val iconBoxContent = n0.Y_2.i(iconBoxModifier)
                    if (composer.applier == null) {
                        bridge.ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val iconBoxUpdater = C0.K_2.f(composer, iconBoxPolicy, setMeasurePolicy, currentCompositionLocalMap1, setLocalMap)
                    if (iconBoxUpdater.inserting || iconBoxUpdater.rememberedValue() != currentCompositeKeyHash1) {
                        k4.b_2.m(currentCompositeKeyHash1, iconBoxUpdater, currentCompositeKeyHash1, setKeyHash)
                    }
                    iconBoxContent.invoke(bridge.SkippableUpdater.box_impl(bridge.SkippableUpdater.constructor_impl(composer)), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val icon = U3.a_2.o()
                    val accent = rewardAccent
                    R.s0_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(base, 20f), accent, composer, 3504, 0)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    val textColumnModifier = androidx.compose.foundation.layout.a_2.m(rowScope.a(1.0F, true), 12f, 0.0F, 0.0F, 0.0F, 14)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = D.z_2.a(D.k.c, Alignment.Start, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val currentCompositeKeyHash2 = bridge.ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                    val columnContent = n0.Y_2.i(textColumnModifier)
                    if (composer.applier == null) {
                        bridge.ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = C0.K_2.f(composer, columnPolicy, setMeasurePolicy, currentCompositionLocalMap2, setLocalMap)
                    if (columnUpdater.inserting || columnUpdater.rememberedValue() != currentCompositeKeyHash2) {
                        k4.b_2.m(currentCompositeKeyHash2, columnUpdater, currentCompositeKeyHash2, setKeyHash)
                    }
                    k4.b_2.n(0, columnContent, bridge.SkippableUpdater.box_impl(bridge.SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
                    R.B2_2.b(task.title, null, TextPrimary, U3.a_2.A(13), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
                    // The task's own subtitle appears only once it is done or claimed; an open
                    // task shows the fixed text instead.
                    val subtitle = if (task.done || task.claimed) task.subtitle else "Not done yet"
                    val secondaryColor = TextSecondary
                    R.B2_2.b(subtitle, null, secondaryColor, U3.a_2.A(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // Formats the reward with no decimals and a plus sign in the default locale;
                    // for example, amount 12.6 gives "+13".
                    val amountText = String.format("+%.0f", task.amount)
                    val amountColor = AmountColor
                    val amountSize = U3.a_2.A(12)
                    val amountFont = NumberFont
                    R.B2_2.b(amountText, androidx.compose.foundation.layout.a_2.m(base, 0.0F, 0.0F, gap, 0.0F, 11), amountColor, amountSize, null, null, amountFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576368, 0, 130992)
                    // The background uses the accent only when done is true and a fixed color
                    // constant otherwise, so locked, claimed and pending tasks look the same.
                    val buttonBackground = androidx.compose.foundation.a_2.b(P.g_2.q(base, RoundedCornerShape(8.dp)), if (done) accent else a0.F_2.c(4280953905L), rectShape)
                    composer.startReplaceableGroup(-915482832)
                    // The click action is rebuilt only when task, scope or type changes, or when
                    // nothing is remembered yet. The state holders are not part of this key, so
                    // passing new state instances alone keeps the previous action.
                    val changedTask = composer.changed(task) or composer.changedInstance(scope)
                    val typeValue = type
                    val invalid = changedTask or composer.changed(typeValue)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        val amount = amountState
                        val coroutineScope = scope as CoroutineScope
                        val selected = selectedId
                        val side = sideState
                        // The casts to typed MutableStates are unchecked, so selectedId and
                        // sideState must really hold String? values and amountState the rewards
                        // state.
                        onClick = ClaimRewardAction(task, coroutineScope, selected as MutableState<String?>, side as MutableState<String?>, typeValue, amount as MutableState<BitegitApi.RewardsState?>)
                        composer.updateRememberedValue(onClick)
                    }
                    val claimAction = onClick as Function0<Unit>
                    composer.endReplaceableGroup()
                    // done and claimAction are passed together into the button's modifier chain,
                    // alongside the background that already depends on done.
                    val buttonModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(buttonBackground, done, claimAction, 6), 14f, 7f)
                    composer.startReplaceableGroup(733328855)
                    val buttonPolicy = D.s_2.c(Alignment.TopStart, false, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val currentCompositeKeyHash3 = bridge.ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                    val buttonContent = n0.Y_2.i(buttonModifier)
                    if (composer.applier == null) {
                        bridge.ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val buttonUpdater = C0.K_2.f(composer, buttonPolicy, setMeasurePolicy, currentCompositionLocalMap3, setLocalMap)
                    if (buttonUpdater.inserting || buttonUpdater.rememberedValue() != currentCompositeKeyHash3) {
                        k4.b_2.m(currentCompositeKeyHash3, buttonUpdater, currentCompositeKeyHash3, setKeyHash)
                    }
                    k4.b_2.n(0, buttonContent, bridge.SkippableUpdater.box_impl(bridge.SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
                    // Label precedence: a claimed task shows "Claimed" first. A pending claim for
                    // this task's id shows an ellipsis, then a done task shows "Claim", else
                    // "Locked". For example, a done, unclaimed task whose id equals selectedId
                    // shows the ellipsis.
                    val btnLabel = if (task.claimed) {
                        "Claimed"
                    } else {
                        val selected = selectedId
                        if (selected.value == task.id) {
                            "…"
                        } else if (task.done) {
                            "Claim"
                        } else {
                            "Locked"
                        }
                    }
                    // The label color switches on done just as the background does, so only a
                    // claimable task gets the alternate text color.
                    R.B2_2.b(
                        btnLabel, null,
                        if (done) a0.s_2.b else secondaryColor,
                        U3.a_2.A(12), null,
                        FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026
                    )
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // These end calls close the outer row node and its groups, and finally the
                    // per-task group keyed -941513700. Every start above needs a matching end in
                    // order, or the composer's group structure goes out of step.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    if (bridge.ComposerKt.isTraceInProgress()) {
                        bridge.ComposerKt.traceEventEnd()
                    }
                }
                return Unit
            }
            else -> {
                // Skip when neither the item scope nor the index changed.
                var dirty = changedFlags
                if (changedFlags and 14 == 0) {
                    dirty = changedFlags or (if (composer.changed(itemScope)) 4 else 2)
                }
                if (changedFlags and 112 == 0) {
                    dirty = dirty or (if (composer.changed(position)) 32 else 16)
                }
                // Uses the same 731 mask and 146 target as the reward branch, so the same worked
                // values apply here.
                if ((dirty and 731) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (bridge.ComposerKt.isTraceInProgress()) {
                        bridge.ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
                    }
                    // In this branch tasks holds asset symbols, so each element must be a String.
                    val symbol = items[position] as String
                    composer.startReplaceableGroup(-1894551642)
                    val side = type
                    // The match is exact and case-sensitive. "from" compares each symbol with
                    // selectedId, and any other type compares it with sideState. For example, type
                    // "to" with sideState holding "ETH" marks the ETH row.
                    val isFrom = side.equals("from")
                    val other = sideState
                    val selected = selectedId
                    val current: String?
                    if (isFrom) {
                        val symbols = assetSymbols
                        current = selected.value as String?
                    } else {
                        val symbols = assetSymbols
                        current = other.value as String?
                    }
                    val base = Modifier
                    val fullWidth = androidx.compose.foundation.layout.c_2.f(base, 1.0F)
                    composer.startReplaceableGroup(-2000773179)
                    // The pick action is remembered per side and symbol and receives both
                    // selection states and amountState. It is rebuilt only when side or symbol
                    // changes.
                    val invalid = composer.changed(side) or composer.changed(symbol)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        val amount = amountState
                        onClick = PickAssetAction(side, symbol, selected, other, amount, 7)
                        composer.updateRememberedValue(onClick)
                    }
                    val pickAction = onClick as Function0<Unit>
                    composer.endReplaceableGroup()
                    val clickable = androidx.compose.foundation.a_2.f(fullWidth, false, pickAction, 7)
                    val inset = 20f
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(clickable, inset, 14f)
                    val verticalAlignment = Alignment.CenterVertically
                    val spacing = D.k.i(12f)
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = D.b0_2.a(spacing, verticalAlignment, composer, 54)
                    composer.startReplaceableGroup(-1323940314)
                    val currentCompositeKeyHash = bridge.ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val nodeFactory = p0.i_2.b
                    val rowContent = n0.Y_2.i(rowModifier)
                    if (composer.applier == null) {
                        bridge.ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = bridge.Updater.constructor_impl(composer)
                    val setMeasurePolicy = p0.i_2.e
                    bridge.Updater.set_impl_2(rowUpdater, rowPolicy, setMeasurePolicy)
                    val setLocalMap = p0.i_2.d
                    bridge.Updater.set_impl_2(rowUpdater, currentCompositionLocalMap, setLocalMap)
                    val setKeyHash = p0.i_2.f
                    if (rowUpdater.inserting || rowUpdater.rememberedValue() != currentCompositeKeyHash) {
                        k4.b_2.m(currentCompositeKeyHash, rowUpdater, currentCompositeKeyHash, setKeyHash)
                    }
                    k4.b_2.n(0, rowContent, bridge.SkippableUpdater.box_impl(bridge.SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
                    P.b_2.d(28, 48, composer, symbol)
                    val columnModifier = rowScope.a(1.0F, true)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = D.z_2.a(D.k.c, Alignment.Start, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val currentCompositeKeyHash1 = bridge.ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val columnContent = n0.Y_2.i(columnModifier)
                    if (composer.applier == null) {
                        bridge.ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = C0.K_2.f(composer, columnPolicy, setMeasurePolicy, currentCompositionLocalMap1, setLocalMap)
                    if (columnUpdater.inserting || columnUpdater.rememberedValue() != currentCompositeKeyHash1) {
                        k4.b_2.m(currentCompositeKeyHash1, columnUpdater, currentCompositeKeyHash1, setKeyHash)
                    }
                    k4.b_2.n(0, columnContent, bridge.SkippableUpdater.box_impl(bridge.SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
                    val textColor = a0.s_2.c
                    val fontWeight = FontWeight.Bold
                    R.B2_2.b(symbol, null, textColor, U3.a_2.A(15), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
                    // For this kind the scope field holds the balance state, and its value must be
                    // a Map from symbol to Double. A symbol with no entry shows 0.0; for example,
                    // balances {BTC=0.5} on the ETH row pass 0.0 to formatBalance.
                    val map = scope as MutableState<*>
                    val balances = map.value as kotlin.collections.Map<*, *>
                    val balance = balances[symbol] as Double?
                    val amountValue = balance?.toDouble() ?: 0.0
                    val balanceText = C0.K_2.m("Balance ", formatBalance(amountValue))
                    val balanceColor = balanceLabelColor
                    val balanceSize = U3.a_2.A(12)
                    R.B2_2.b(balanceText, androidx.compose.foundation.layout.a_2.m(base, 0.0F, 2f, 0.0F, 0.0F, 13), balanceColor, balanceSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // The check mark sits in its own replaceable group, so the slot layout stays
                    // the same whether or not the icon is drawn.
                    composer.startReplaceableGroup(-1620405169)
                    // When the selection for this side is null, no row matches and no check mark
                    // is drawn.
                    if (symbol == current) {
                        val checkIcon = l4.l_2.u()
                        R.s0_2.a(checkIcon, null, androidx.compose.foundation.layout.c_2.m(base, inset), textColor, composer, 3504, 0)
                    }
                    composer.endReplaceableGroup()
                    // The remaining calls close the row node and its groups, then the per-symbol
                    // group keyed -1894551642. Their count must keep matching the starts above.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    if (bridge.ComposerKt.isTraceInProgress()) {
                        bridge.ComposerKt.traceEventEnd()
                    }
                }
                return Unit
            }
        }
    }
}
