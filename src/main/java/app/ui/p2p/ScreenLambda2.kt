/*
 * Dispatches one two-argument callback among three unrelated bodies chosen by caseIndex, and the
 * four payload fields hold different things in each. Case 0 emits the P2P filter sheet into the
 * Composer it is given, with date, coin and type MutableStates in payloadA to payloadC and the
 * Confirm state in payloadD. Case 1 parses a zip extended-timestamp extra field from the source in
 * payloadA into three Long refs. Any other index draws one crossfade child whose alpha tracks the
 * transition in payloadA. The composable branches open and close Composer groups and nodes in
 * matched pairs, so their start and end calls must stay balanced.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.p2p

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import bridge.Updater
import androidx.compose.runtime.internal.ComposableLambda
import bridge.ComposablesKt.invalidApplier
import app.ui.common.TripleStateAction
import java.io.IOException
import kotlin.jvm.internal.Ref

class ScreenLambda2(val payloadA: Any?, val payloadB: Any?, val payloadC: Any?, val payloadD: Any?, val caseIndex: Int) : (Any?, Any?) -> Any? {
    /**
     * In the composable cases p1 and p2 are the Composer and the changed flags, but in case 1 they
     * are the extra-field tag and size; a caller must pair caseIndex with matching arguments or
     * the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // Filter sheet of the P2P ads screen: date, coin and transaction type pickers with Reset / Confirm buttons.
            0 -> {
                val `$composer` = p1 as Composer
                val `$changed` = (p2 as Number).toInt()
                // When the changed bits report nothing new and the composer allows skipping, the
                // sheet is left as it was composed last time; otherwise every label, selector and
                // button below is emitted again.
                if ((`$changed` and 3) == 2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    val labelColor = P2PScreenKt.closeIconColor
                    val labelSize = U3.a_2.A(12)
                    val modifier = Modifier
                    // sidePadding is passed for every label and for the button row, so changing it
                    // moves all of them together.
                    val sidePadding = 16f
                    R.B2_2.b("Date", androidx.compose.foundation.layout.a_2.k(modifier, sidePadding, 0f, 2), labelColor, labelSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 3510, 0, 131056)
                    // smallGap is also reused as the corner radius of both buttons, so changing
                    // this spacer also changes the button corners.
                    val smallGap = 8f
                    G3.t_2.f(androidx.compose.foundation.layout.c_2.h(modifier, smallGap), `$composer`, 6)
                    val optDays = listOf("All", "7D", "1M", "3M", "1D")
                    // The selected string is read from dateSt during composition, so a new value
                    // in the state recomposes the sheet and OptionSelector gets the new choice,
                    // for example "7D".
                    val dateSt = payloadA as MutableState<*>
                    val dateSel: String = dateSt.value as String
                    // The setter is remembered inside its own keyed group: it is built only while
                    // the slot is still Composer.Empty, then reused, so OptionSelector gets the
                    // same callback instance on each pass, bound to the state object captured the
                    // first time.
                    `$composer`.startReplaceableGroup(-1252511477)
                    var rememberedDate = `$composer`.rememberedValue()
                    if (rememberedDate === Composer.Empty) {
                        rememberedDate = IndexedStateSetter(8, dateSt)
                        `$composer`.updateRememberedValue(rememberedDate)
                    }
                    val onDateSelect = rememberedDate as (String) -> Unit
                    `$composer`.endReplaceableGroup()
                    P2PSubScreens.OptionSelector(optDays, dateSel, onDateSelect, `$composer`, 390)
                    val sectionGap = 20f
                    // Adds a spacer of the section gap and returns the 12sp label size.
                    val coinLabelSize = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.c(modifier, sectionGap, `$composer`, 6, 12)
                    R.B2_2.b("Coin", androidx.compose.foundation.layout.a_2.k(modifier, sidePadding, 0f, 2), labelColor, coinLabelSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 3510, 0, 131056)
                    G3.t_2.f(androidx.compose.foundation.layout.c_2.h(modifier, smallGap), `$composer`, 6)
                    val optCoins = listOf("All", "USDT", "USDC", "BTC", "ETH", "BGB")
                    val coinSt = payloadB as MutableState<*>
                    val coinSel: String = coinSt.value as String
                    // This is the same remember pattern under a distinct group key, so the coin
                    // setter never reads the slot that holds the date setter.
                    `$composer`.startReplaceableGroup(-1252501621)
                    var rememberedCoin = `$composer`.rememberedValue()
                    if (rememberedCoin === Composer.Empty) {
                        rememberedCoin = IndexedStateSetter(9, coinSt)
                        `$composer`.updateRememberedValue(rememberedCoin)
                    }
                    val onCoinSelect = rememberedCoin as (String) -> Unit
                    `$composer`.endReplaceableGroup()
                    P2PSubScreens.OptionSelector(optCoins, coinSel, onCoinSelect, `$composer`, 390)
                    val typeLabelSize = com.google.android.gms.internal.mlkit_vision_face_bundled.a_2.c(modifier, sectionGap, `$composer`, 6, 12)
                    R.B2_2.b("Transaction Type", androidx.compose.foundation.layout.a_2.k(modifier, sidePadding, 0f, 2), labelColor, typeLabelSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 3510, 0, 131056)
                    G3.t_2.f(androidx.compose.foundation.layout.c_2.h(modifier, smallGap), `$composer`, 6)
                    val optTypes = listOf("All", "Buy", "Sell")
                    val typeSt = payloadC as MutableState<*>
                    val typeSel: String = typeSt.value as String
                    // The type setter is remembered under its own key, like the two setters above.
                    `$composer`.startReplaceableGroup(-1252492085)
                    var rememberedType = `$composer`.rememberedValue()
                    if (rememberedType === Composer.Empty) {
                        rememberedType = IndexedStateSetter(10, typeSt)
                        `$composer`.updateRememberedValue(rememberedType)
                    }
                    val onTypeSelect = rememberedType as (String) -> Unit
                    `$composer`.endReplaceableGroup()
                    P2PSubScreens.OptionSelector(optTypes, typeSel, onTypeSelect, `$composer`, 390)
                    // This is the section gap between the last selector and the button row.
                    G3.t_2.f(androidx.compose.foundation.layout.c_2.h(modifier, sectionGap), `$composer`, 6)

                    // Button row
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(modifier, 1f), sidePadding, 0f, 2)
                    val rowArrangement = D.k.i(10f)
                    // The row is emitted by hand: a keyed group, a layout group, then a reusable
                    // node that is created with nodeFactory on first composition and reused
                    // afterwards. Its measure policy and composition locals are pushed through the
                    // Updater on each pass.
                    `$composer`.startReplaceableGroup(693286680)
                    val rowMeasurePolicy = D.b0_2.a(rowArrangement, Alignment.CenterVertically, `$composer`, 6)
                    `$composer`.startReplaceableGroup(-1323940314)
                    val rowKeyHash = `$composer`.compoundKeyHash
                    val rowLocalMap = `$composer`.currentCompositionLocalMap
                    val nodeFactory = p0.i_2.b
                    val rowContent = n0.Y_2.i(rowModifier)
                    // A node can only be emitted when the composer has an applier; without one,
                    // invalidApplier is called before the node is started.
                    if (`$composer`.applier == null) {
                        invalidApplier()
                    }
                    `$composer`.startReusableNode()
                    if (`$composer`.inserting) {
                        `$composer`.createNode(nodeFactory)
                    } else {
                        `$composer`.useNode()
                    }
                    val rowUpdater = Updater<p0.j_2>(`$composer`)
                    val setMeasurePolicy = p0.i_2.e
                    rowUpdater.set(rowMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = p0.i_2.d
                    rowUpdater.set(rowLocalMap, setLocalMap)
                    val setKeyHash = p0.i_2.f
                    // The compound key hash is written only when the node is new or the value at
                    // this slot differs, so it is not reapplied on every recomposition.
                    if (`$composer`.inserting || `$composer`.rememberedValue() != rowKeyHash) {
                        k4.b_2.m(rowKeyHash, `$composer`, rowKeyHash, setKeyHash)
                    }
                    k4.b_2.n(0, rowContent, SkippableUpdater<p0.j_2>(`$composer`), `$composer`, 2058660585)
                    val rowScope = D.c0_2.a
                    val weighted = rowScope.a(1f, true)
                    // Both buttons receive the same rowScope.a(1f, true) argument, the 46f height,
                    // the 8dp rounded shape and rectShape, so they get identical size and shape
                    // arguments.
                    val buttonHeight = 46f
                    val resetClipped = P.g_2.q(androidx.compose.foundation.layout.c_2.h(weighted, buttonHeight), RoundedCornerShape(smallGap.dp))
                    val resetBackground = P2PScreenKt.resetButtonColor
                    val rectShape = a0.F_2.a
                    val resetBox = androidx.compose.foundation.a_2.b(resetClipped, resetBackground, rectShape)
                    // The Reset action is remembered once and holds references to all three filter
                    // states together.
                    `$composer`.startReplaceableGroup(-1387977003)
                    var rememberedReset = `$composer`.rememberedValue()
                    if (rememberedReset === Composer.Empty) {
                        rememberedReset = TripleStateAction(dateSt, coinSt, typeSt, 2)
                        `$composer`.updateRememberedValue(rememberedReset)
                    }
                    val onReset = rememberedReset as Function0<*>
                    `$composer`.endReplaceableGroup()
                    val resetModifier = androidx.compose.foundation.a_2.f(resetBox, false, onReset, 7)
                    val center = Alignment.Center

                    // Reset button
                    `$composer`.startReplaceableGroup(733328855)
                    val resetMeasurePolicy = D.s_2.c(center, false, `$composer`, 6)
                    `$composer`.startReplaceableGroup(-1323940314)
                    val resetKeyHash = `$composer`.compoundKeyHash
                    val resetLocalMap = `$composer`.currentCompositionLocalMap
                    val resetContent = n0.Y_2.i(resetModifier)
                    if (`$composer`.applier == null) {
                        invalidApplier()
                    }
                    `$composer`.startReusableNode()
                    if (`$composer`.inserting) {
                        `$composer`.createNode(nodeFactory)
                    } else {
                        `$composer`.useNode()
                    }
                    val resetComposer = C0.K_2.f(`$composer`, resetMeasurePolicy, setMeasurePolicy, resetLocalMap, setLocalMap)
                    if (resetComposer.inserting || resetComposer.rememberedValue() != resetKeyHash) {
                        k4.b_2.m(resetKeyHash, resetComposer, resetKeyHash, setKeyHash)
                    }
                    k4.b_2.n(0, resetContent, SkippableUpdater<p0.j_2>(`$composer`), `$composer`, 2058660585)
                    val buttonTextColor = a0.s_2.c
                    R.B2_2.b("Reset", null, buttonTextColor, U3.a_2.A(14), null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, `$composer`, 3462, 0, 131058)
                    // These four end calls must stay in this order to match what was opened for
                    // the Reset box; otherwise the composer's group stack is out of balance when
                    // the Confirm button is emitted.
                    `$composer`.endReplaceableGroup()
                    `$composer`.endNode()
                    `$composer`.endReplaceableGroup()
                    `$composer`.endReplaceableGroup()

                    // Confirm button
                    val confirmBox = androidx.compose.foundation.a_2.b(
                        P.g_2.q(androidx.compose.foundation.layout.c_2.h(rowScope.a(1f, true), buttonHeight), RoundedCornerShape(smallGap.dp)),
                        P2PScreenKt.confirmButtonColor, rectShape)
                    // Confirm wraps payloadD, cast to MutableState, in an IndexedStateAction with
                    // case index 27. Like the other callbacks, it is created only on the first
                    // composition of this slot.
                    `$composer`.startReplaceableGroup(-1387965582)
                    var rememberedConfirm = `$composer`.rememberedValue()
                    if (rememberedConfirm === Composer.Empty) {
                        rememberedConfirm = IndexedStateAction(27, payloadD as MutableState<*>)
                        `$composer`.updateRememberedValue(rememberedConfirm)
                    }
                    val onConfirm = rememberedConfirm as Function0<*>
                    `$composer`.endReplaceableGroup()
                    val confirmModifier = androidx.compose.foundation.a_2.f(confirmBox, false, onConfirm, 7)
                    `$composer`.startReplaceableGroup(733328855)
                    val confirmMeasurePolicy = D.s_2.c(center, false, `$composer`, 6)
                    `$composer`.startReplaceableGroup(-1323940314)
                    val confirmKeyHash = `$composer`.compoundKeyHash
                    val confirmLocalMap = `$composer`.currentCompositionLocalMap
                    val confirmContent = n0.Y_2.i(confirmModifier)
                    if (`$composer`.applier == null) {
                        invalidApplier()
                    }
                    `$composer`.startReusableNode()
                    if (`$composer`.inserting) {
                        `$composer`.createNode(nodeFactory)
                    } else {
                        `$composer`.useNode()
                    }
                    val confirmComposer = C0.K_2.f(`$composer`, confirmMeasurePolicy, setMeasurePolicy, confirmLocalMap, setLocalMap)
                    if (confirmComposer.inserting || confirmComposer.rememberedValue() != confirmKeyHash) {
                        k4.b_2.m(confirmKeyHash, confirmComposer, confirmKeyHash, setKeyHash)
                    }
                    k4.b_2.n(0, confirmContent, SkippableUpdater<p0.j_2>(`$composer`), `$composer`, 2058660585)
                    // Unlike the Reset label, the Confirm label passes FontWeight.Bold.
                    R.B2_2.b("Confirm", null, buttonTextColor, U3.a_2.A(14), null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, `$composer`, 200070, 0, 131026)
                    // Closes the Confirm box and the button row.
                    C0.K_2.v(`$composer`)
                }
                return Unit
            }

            // Reads the extended timestamp extra field (0x5455) of a zip entry.
            1 -> {
                // p1 carries the extra-field tag and p2 its data size in bytes; any tag other than
                // 21589 is ignored without touching the source.
                val tag = (p1 as Number).toInt()
                val size = (p2 as Number).toLong()
                if (tag != 21589) return Unit
                // A zero-length field cannot hold even the flag value, so it fails before anything
                // is read.
                if (size < 1L) throw IOException("bad zip: extended timestamp extra too short")
                val source = payloadA as q4.C_2
                // Bit 0 of the flag value selects the value stored in payloadB, bit 1 the one in
                // payloadC and bit 2 the one in payloadD. Each selected value counts four bytes in
                // the size check.
                var flags = source.m().toInt()
                val hasAt = (flags and 1) == 1
                val hasMt = (flags and 2) == 2
                val hasCt = (flags and 4) == 4
                // bytesRead is the size the field needs: one for the flags plus four per selected
                // value. For flags 3 it goes 1, 5, 9, and with bit 2 also set the check below
                // demands 13.
                var bytesRead = 1L
                if (hasAt) bytesRead = 5L
                if (hasMt) bytesRead += 4L

                // Size is checked before any value is read, so a short field throws without
                // writing any ref; a ref whose bit is unset is left untouched.
                if (size < (if (hasCt) bytesRead + 4L else bytesRead)) throw IOException("bad zip: extended timestamp extra too short")

                // The three reads must stay in bit order to line up with the packed values. Each
                // value is multiplied by 1000 before it is stored, so a read of 1 stores 1000.
                if (hasAt) (payloadB as Ref.ObjectRef<Long?>).element = source.s() * 1000L
                if (hasMt) (payloadC as Ref.ObjectRef<Long?>).element = source.s() * 1000L
                if (hasCt) (payloadD as Ref.ObjectRef<Long?>).element = source.s() * 1000L
                return Unit
            }

            // Crossfade child: a box whose alpha follows whether this child is the transition's state.
            else -> {
                val `$composer` = p1 as Composer
                val `$changed` = (p2 as Number).toInt()
                // The child is skipped entirely when the changed bits show nothing new and the
                // composer can skip.
                if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // specLambda is built from payloadB and invoked below with transition.c() to
                    // produce the spec handed to the alpha animation.
                    val specLambda = D.l0_2(payloadB as FiniteAnimationSpec<*>, 10)
                    `$composer`.startReplaceableGroup(-1338768149)
                    val floatConverter = y.l0_2.a
                    `$composer`.startReplaceableGroup(-142660079)
                    val transition = payloadA as y.h0_2
                    val currentState = transition.b()
                    `$composer`.startReplaceableGroup(-438678252)
                    // payloadC is the state this child stands for; it is compared with both the
                    // current and the target state of the transition.
                    val target = payloadC
                    var targetAlpha = 0f
                    // Alpha starts at 1 if this child is the current state and ends at 1 if it is
                    // the target, otherwise 0. When the transition moves from A to B, the child
                    // for A goes from 1 to 0 and the child for B from 0 to 1; a child equal to
                    // both stays at 1.
                    val initialAlpha = if (currentState == target) 1f else 0f
                    `$composer`.endReplaceableGroup()
                    val targetState = transition.c.value
                    `$composer`.startReplaceableGroup(-438678252)
                    if (targetState == target) {
                        targetAlpha = 1f
                    }
                    `$composer`.endReplaceableGroup()
                    val alpha = y.d_2.n(transition, initialAlpha, targetAlpha,
                        specLambda.invoke(transition.c(), `$composer`, 0) as FiniteAnimationSpec<*>, floatConverter, `$composer`, 0)
                    `$composer`.endReplaceableGroup()
                    `$composer`.endReplaceableGroup()
                    val modifier = Modifier
                    `$composer`.startReplaceableGroup(-928915735)
                    // The layer block is rebuilt whenever alpha changes, not just on first
                    // composition, so it always captures the latest alpha; remembering it only
                    // once would freeze the first value.
                    val alphaChanged = `$composer`.changed(alpha)
                    var rememberedLayer = `$composer`.rememberedValue()
                    if (alphaChanged || rememberedLayer === Composer.Empty) {
                        rememberedLayer = k0.E_2(alpha, 13)
                        `$composer`.updateRememberedValue(rememberedLayer)
                    }
                    val layerBlock = rememberedLayer as Function1<*, *>
                    `$composer`.endReplaceableGroup()
                    val layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock)
                    // This is a box node with TopStart alignment, built with the same group and
                    // node sequence used elsewhere in this class.
                    `$composer`.startReplaceableGroup(733328855)
                    val boxMeasurePolicy = D.s_2.c(Alignment.TopStart, false, `$composer`, 0)
                    `$composer`.startReplaceableGroup(-1323940314)
                    val boxKeyHash = `$composer`.compoundKeyHash
                    val boxLocalMap = `$composer`.currentCompositionLocalMap
                    val nodeFactory = p0.i_2.b
                    val boxContent = n0.Y_2.i(layerModifier)
                    if (`$composer`.applier == null) {
                        invalidApplier()
                    }
                    `$composer`.startReusableNode()
                    if (`$composer`.inserting) {
                        `$composer`.createNode(nodeFactory)
                    } else {
                        `$composer`.useNode()
                    }
                    val boxUpdater = Updater<p0.j_2>(`$composer`)
                    boxUpdater.set(boxMeasurePolicy, p0.i_2.e)
                    boxUpdater.set(boxLocalMap, p0.i_2.d)
                    val setKeyHash = p0.i_2.f
                    if (`$composer`.inserting || `$composer`.rememberedValue() != boxKeyHash) {
                        k4.b_2.m(boxKeyHash, `$composer`, boxKeyHash, setKeyHash)
                    }
                    k4.b_2.n(0, boxContent, SkippableUpdater<p0.j_2>(`$composer`), `$composer`, 2058660585)
                    (payloadD as ComposableLambda).invoke(target, `$composer`, 0)
                    // The box's groups and node are closed in the reverse order of opening.
                    `$composer`.endReplaceableGroup()
                    `$composer`.endNode()
                    `$composer`.endReplaceableGroup()
                    `$composer`.endReplaceableGroup()
                }
                return Unit
            }
        }
    }
}
