/*
 * Holds the arguments of one d0_2.d call, the two callbacks included, so the call can be replayed
 * with a fresh Composer. It passes a changed mask that has bit 0 set and takes no defaults mask.
 */
package app.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier
import L.d0_2
import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import x0.e_2

class ScreenWrapperComposable(
    private val modifier: e_2,
    private val shape: Modifier,
    private val style: TextStyle,
    private val enabled: Boolean,
    private val arg1: Int,
    private val arg2: Int,
    private val onLeading: (Any?) -> Unit,
    private val onTrailing: (Any?) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // For example, a captured changed of 6 reaches updateChangedFlags as 7.
        val flags = updateChangedFlags(changed or 1)
        d0_2.d(
            modifier,
            shape,
            style,
            enabled,
            arg1,
            arg2,
            onLeading,
            onTrailing,
            p1,
            flags,
        )
    }
}
