/*
 * Stores a screen's arguments in nine untyped slots so the composer can call the screen again
 * later without knowing which screen it was. Each secondary constructor fixes the mode and writes
 * its parameters into the slots in its own order. Invoke then casts the slots back in the order
 * the chosen screen expects. The two orders are coupled, so a change to a constructor's slot order
 * must be mirrored in the matching branch of invoke, or a cast will fail at recomposition.
 */
package app.ui.p2p

import app.ui.p2p.P2POrder as P2pOrder
import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.ui.buysell.ChipGroup

/**
 * Recomposition callback that calls a screen again with the arguments it captured:
 * mode 0 re-runs the order detail screen, mode 1 re-runs the chip group content.
 */
class ComposeScreenLambda private constructor(
    private val mode: Int,
    private val subject: Any?,
    private val onFirst: Any?,
    private val onFifth: Any?,
    private val onSecond: Any?,
    private val onThird: Any?,
    private val onSixth: Any?,
    private val onSeventh: Any?,
    private val onFourth: Any?,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * The slots are arranged so that mode 0 hands first through seventh to the detail screen in
     * parameter order, after the order itself.
     */
    constructor(
        order: P2pOrder,
        first: () -> Unit,
        second: () -> Unit,
        third: () -> Unit,
        fourth: () -> Unit,
        fifth: () -> Unit,
        sixth: () -> Unit,
        seventh: () -> Unit,
        changed: Int,
    ) : this(
        0,
        order,
        first,
        fifth,
        second,
        third,
        sixth,
        seventh,
        fourth,
        changed,
    )

    /**
     * onSelect goes into subject and onChange into onFifth; invoke reads them back so
     * ChipGroup.content receives the arguments in this constructor's order.
     */
    constructor(
        onAction: () -> Unit,
        onSelect: (Any?) -> Unit,
        onChange: (Any?, Any?) -> Unit,
        onSecondAction: () -> Unit,
        onThirdAction: () -> Unit,
        onSecondSelect: (Any?) -> Unit,
        onThirdSelect: (Any?) -> Unit,
        onLastAction: () -> Unit,
        changed: Int,
    ) : this(
        1,
        onSelect,
        onAction,
        onChange,
        onSecondAction,
        onThirdAction,
        onSecondSelect,
        onThirdSelect,
        onLastAction,
        changed,
    )

    override fun invoke(composer: Composer, changed: Int) {
        // Recomputes the flags captured at creation with the lowest bit set; the changed argument
        // passed to invoke is not used.
        val updateChangedFlags = updateChangedFlags(this.changedFlags or 1)
        when (mode) {
            0 -> {
                P2PSubScreens.P2POrderDetailScreen(
                    subject as P2pOrder,
                    onFirst as () -> Unit,
                    onSecond as () -> Unit,
                    onThird as () -> Unit,
                    onFourth as () -> Unit,
                    onFifth as () -> Unit,
                    onSixth as () -> Unit,
                    onSeventh as () -> Unit,
                    composer,
                    updateChangedFlags,
                )
            }
            else -> {
                ChipGroup.content(
                    onFirst as () -> Unit,
                    subject as (Any?) -> Unit,
                    onFifth as (Any?, Any?) -> Unit,
                    onSecond as () -> Unit,
                    onThird as () -> Unit,
                    onSixth as (Any?) -> Unit,
                    onSeventh as (Any?) -> Unit,
                    onFourth as () -> Unit,
                    composer,
                    updateChangedFlags,
                )
            }
        }
    }
}
