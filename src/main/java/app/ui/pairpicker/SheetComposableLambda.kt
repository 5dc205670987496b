/*
 * Recomposes a wallet skeleton block from the captured size spec, width, height, modifier and
 * shape, replaying the change and defaults masks.
 */
package app.ui.pairpicker

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.ui.buysell.WalletUi
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import graphics.ShapeSpec
import sizing.SpacerSizeSpec

public class SheetComposableLambda(
    private val spec: SpacerSizeSpec,
    private val width: Float,
    private val height: Float,
    private val modifier: Modifier,
    private val shape: ShapeSpec,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, unusedFlags: Int) {
        // Forces bit 0 on in the change mask, passes the defaults mask on untouched, and ignores
        // the invoke argument.
        val changedFlags = updateChangedFlags(changed or 1)
        WalletUi.SkeletonBlock(spec, width, height, modifier, shape, composer, changedFlags, defaults)
    }
}
