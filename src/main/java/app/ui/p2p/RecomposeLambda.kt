/*
 * Restart callback that calls P.f_2.r again with the captured amount and index, plus the captured
 * flags with bit 0 set and passed through updateChangedFlags; the p2 value is converted and
 * discarded.
 */
package app.ui.p2p

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags

class RecomposeLambda(val amount: Float, val flags: Int, val index: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val `$composer` = p1 as Composer
        (p2 as Number).toInt()
        val `$changed` = updateChangedFlags(flags or 1)
        P.f_2.r(amount, `$composer`, `$changed`, index)
        return Unit
    }
}
