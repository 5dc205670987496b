package app.ui.screens2

import androidx.compose.runtime.Composer
import app.ui.screens2.AssetsScreenKt.BigValueBlock
import bridge.RecomposeScopeImplKt.updateChangedFlags

// Re-runs BigValueBlock with the stored flags; defaultFlags is the mask of defaulted arguments.
class AmountContent(val enabled: Boolean, val amount: Double?, val changedFlags: Int, val defaultFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // defaultFlags is passed through unchanged, so BigValueBlock treats the same arguments as
        // defaulted on every replay.
        BigValueBlock(enabled, amount, composer, updateChangedFlags(this.changedFlags or 1), defaultFlags)
    }
}
