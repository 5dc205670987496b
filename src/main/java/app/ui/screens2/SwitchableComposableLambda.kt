/*
 * Packs the arguments of one of four composable calls into a single (Composer, Int) -> Unit object
 * so that the call can be replayed later. Each constructor sets kind to 0, 1, 2 or 3 and spreads
 * its arguments over the seven generic fields in its own slot order. invoke switches on kind,
 * casts the fields back in that same order and calls the target with the stored changed flags. A
 * constructor and its branch must stay in step, since a slot mismatch shows up only at run time as
 * a ClassCastException.
 */
package app.ui.screens2

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import bridge.RecomposeScopeImplKt.updateChangedFlags
import androidx.compose.ui.Modifier
import app.animation.ColumnScopeValue
import app.ui.buysell.buySellAmountStep
import kotlin.jvm.internal.Lambda

/* 用途：按 kind 以保存的参数重新调用对应的可组合函数。 */
class SwitchableComposableLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * Chooses the branch in invoke, and the else branch serves kind 3 and any value outside 0 to
     * 2.
     */
    val kind: Int
    /**
     * Field names do not follow call order: for kind 2, sixthArg holds the first action passed to
     * ProfileScreen.
     */
    val sixthArg: Function<*>
    val seventhArg: Function<*>
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fifthArg: Any?
    val fourthArg: Any?
    val changedFlags: Int

    constructor(
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        fourthAction: () -> Unit,
        fifthAction: () -> Unit,
        verificationStatus: VerificationStatus,
        onSelect: (String) -> Unit,
        changed: Int,
    ) : super(2) {
        kind = 2
        sixthArg = firstAction
        seventhArg = secondAction
        firstArg = thirdAction
        secondArg = fourthAction
        thirdArg = fifthAction
        fifthArg = verificationStatus
        fourthArg = onSelect
        changedFlags = changed
    }

    /**
     * Only the composer is forwarded, so the incoming changed value is ignored and the stored
     * flags are used instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> {
                // Sets bit 0 of the stored flags before passing them to updateChangedFlags, so a
                // stored 6 becomes 7 and a stored 7 stays 7.
                val updateChangedFlags = updateChangedFlags(this.changedFlags or 1)
                buySellAmountStep(this.firstArg as String, this.thirdArg as TradeEvent, this.secondArg as String, this.fourthArg as (String) -> Unit, this.fifthArg as (String) -> Unit, this.sixthArg as () -> Unit, this.seventhArg as () -> Unit, composer, updateChangedFlags)
            }
            1 -> {
                val updateChangedFlags = updateChangedFlags(this.changedFlags or 1)
                // thirdArg is cast to Double? because the kind 1 constructor allows a null amount.
                ChartToolsSheet(this.firstArg as String, this.secondArg as String, this.thirdArg as Double?, this.sixthArg as () -> Unit, this.fourthArg as (String) -> Unit, this.seventhArg as () -> Unit, this.fifthArg as () -> Unit, composer, updateChangedFlags)
            }
            2 -> {
                val updateChangedFlags = updateChangedFlags(this.changedFlags or 1)
                ProfileScreenKt.ProfileScreen(this.sixthArg as () -> Unit, this.seventhArg as () -> Unit, this.firstArg as () -> Unit, this.secondArg as () -> Unit, this.thirdArg as () -> Unit, this.fifthArg as VerificationStatus, this.fourthArg as (String) -> Unit, composer, updateChangedFlags)
            }
            else -> {
                val updateChangedFlags = updateChangedFlags(this.changedFlags or 1)
                a_2.a(this.firstArg as ColumnScopeValue, this.secondArg as Function1<*, *>, this.thirdArg as Modifier, this.fourthArg as EnterTransition, this.fifthArg as ExitTransition, this.sixthArg as Function2<*, *, *>, this.seventhArg as ComposableLambda, composer, updateChangedFlags)
            }
        }
    }

    constructor(
        firstText: String,
        tradeEvent: TradeEvent,
        secondText: String,
        firstChange: (String) -> Unit,
        secondChange: (String) -> Unit,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        changed: Int,
    ) : super(2) {
        // Kind 0 stores tradeEvent in thirdArg and secondText in secondArg, which matches the
        // argument order of buySellAmountStep in branch 0.
        kind = 0
        firstArg = firstText
        thirdArg = tradeEvent
        secondArg = secondText
        fourthArg = firstChange
        fifthArg = secondChange
        sixthArg = firstAction
        seventhArg = secondAction
        changedFlags = changed
    }

    constructor(
        firstText: String,
        secondText: String,
        amount: Double?,
        firstAction: () -> Unit,
        onChange: (String) -> Unit,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        changed: Int,
    ) : super(2) {
        kind = 1
        firstArg = firstText
        secondArg = secondText
        thirdArg = amount
        sixthArg = firstAction
        fourthArg = onChange
        seventhArg = secondAction
        fifthArg = thirdAction
        changedFlags = changed
    }

    /**
     * Kind 3 has no branch of its own and is handled by the else case in invoke.
     */
    constructor(
        scope: ColumnScopeValue,
        selector: Function1<*, *>,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        disposeCheck: Function2<*, *, *>,
        content: ComposableLambda,
        changed: Int,
    ) : super(2) {
        kind = 3
        firstArg = scope
        secondArg = selector
        thirdArg = modifier
        fourthArg = enter
        fifthArg = exit
        sixthArg = disposeCheck
        seventhArg = content
        changedFlags = changed
    }
}
