/*
 * Recomposes the wallet list skeleton with a captured count and flag.
 */
package app.ui.pairpicker

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.ui.buysell.WalletUi
import kotlin.jvm.internal.Lambda

public class IntBoolComposableLambda(private val count: Int, private val flag: Boolean, private val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, unusedFlags: Int) {
        val changedFlags = updateChangedFlags(changed or 1)
        // The order differs from the constructor: count, then the adjusted mask, then composer,
        // with flag last.
        WalletUi.ListSkeleton(count, changedFlags, composer, flag)
    }
}
