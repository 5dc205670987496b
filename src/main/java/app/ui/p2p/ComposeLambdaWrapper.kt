/*
 * Adapts one of five composables to a Function2<Composer, Int, Unit> so it can be stored and
 * invoked later as a content lambda. Each constructor packs its arguments into four untyped slots
 * plus a variant code. invoke reads the code, casts the slots back to the parameter types that
 * composable expects, and forwards the Composer with adjusted change flags. The slot order a
 * constructor uses must match the casts in its branch.
 */
package app.ui.p2p

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.market.ChartOverlay
import app.market.ChartType
import app.ui.screens2.ChartSettingsSheet
import app.ui.screens2.DrawingToolsSheet
import app.ui.screens2.livePriceCell

/**
 * Slots are typed Any, so a mismatch between variant and slot contents only shows up as a
 * ClassCastException inside invoke.
 */
class ComposeLambdaWrapper private constructor(
    private val variant: Int,
    private val flag: Boolean,
    private val changedFlags: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
) : Function2<Composer, Int, Unit> {
    constructor(
        first: CoinOption,
        second: String,
        third: String,
        flag: Boolean,
        fourth: (String) -> Unit,
        changedFlags: Int,
    ) : this(0, flag, changedFlags, first, second, third, fourth)

    constructor(
        first: P2pAd,
        flag: Boolean,
        second: () -> Unit,
        third: () -> Unit,
        fourth: () -> Unit,
        changedFlags: Int,
    ) : this(1, flag, changedFlags, first, second, third, fourth)

    /**
     * The caller supplies the variant, and it must be 2 here. Any other value sends the ChartType
     * into a branch that casts it to a different type.
     */
    constructor(
        first: ChartType,
        flag: Boolean,
        fourth: (String) -> Unit,
        second: (ChartType) -> Unit,
        third: () -> Unit,
        changedFlags: Int,
        variant: Int,
    ) : this(variant, flag, changedFlags, first = first, second = second, third = third, fourth = fourth)

    /**
     * Likewise, the variant must be 3 for the ChartOverlay to reach DrawingToolsSheet.
     */
    constructor(
        first: ChartOverlay,
        flag: Boolean,
        fourth: (ChartOverlay) -> Unit,
        second: () -> Unit,
        third: () -> Unit,
        changedFlags: Int,
        variant: Int,
    ) : this(variant, flag, changedFlags, first = first, second = second, third = third, fourth = fourth)

    /**
     * The first parameter lands in slot second and the third in slot first, and invoke undoes
     * this, so livePriceCell receives the strings in this constructor's order.
     */
    constructor(
        second: String,
        third: String,
        first: String,
        fourth: String,
        flag: Boolean,
        changedFlags: Int,
    ) : this(4, flag, changedFlags, first = first, second = second, third = third, fourth = fourth)

    override fun invoke(p1: Composer, p2: Int) {
        // Sets the lowest bit of the stored flags before passing them through updateChangedFlags;
        // the incoming p2 is not read.
        val updatedChangedFlags = updateChangedFlags(changedFlags or 0b0001)
        @Suppress("UNCHECKED_CAST")
        when (variant) {
            0 -> filterRow(
                first as CoinOption,
                second as String,
                third as String,
                flag,
                fourth as (String) -> Unit,
                p1,
                updatedChangedFlags,
            )
            1 -> P2PAdRow(
                first as P2pAd,
                flag,
                second as () -> Unit,
                third as () -> Unit,
                fourth as () -> Unit,
                p1,
                updatedChangedFlags,
            )
            2 -> ChartSettingsSheet(
                first as ChartType,
                flag,
                fourth as (String) -> Unit,
                second as (ChartType) -> Unit,
                third as () -> Unit,
                p1,
                updatedChangedFlags,
            )
            3 -> DrawingToolsSheet(
                first as ChartOverlay,
                flag,
                fourth as (ChartOverlay) -> Unit,
                second as () -> Unit,
                third as () -> Unit,
                p1,
                updatedChangedFlags,
            )
            else -> livePriceCell(
                second as String,
                third as String,
                first as String,
                fourth as String,
                flag,
                p1,
                updatedChangedFlags,
            )
        }
    }
}
