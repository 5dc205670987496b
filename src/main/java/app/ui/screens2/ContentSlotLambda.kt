/*
 * Restart callback that, on recomposition, calls StatCol or DataUrlImage again with the stored
 * label and modifier; kind picks which one.
 */
package app.ui.screens2

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.components.DataUrlImageKt.DataUrlImage
import app.ui.screens2.AssetsScreenKt.StatCol

/** Restart lambda that recomposes one of the label composables with updated change flags. */
class ContentSlotLambda(private val label: String, private val modifier: Modifier, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // kind 0 picks StatCol and any other value picks DataUrlImage; the low bit is OR-ed into
        // the saved flags before updateChangedFlags adjusts them.
        if (kind == 0) StatCol(label, modifier, p1, updateChangedFlags(changed or 1)) else DataUrlImage(label, modifier, p1, updateChangedFlags(changed or 1))
    }
}
