/*
 * Holds every argument of one d0_2.a call so the call can be replayed later with only a Composer.
 * invoke forwards the stored values in their original order and adds the given Composer. It also
 * passes a recomputed changed mask and the defaults mask unchanged.
 */
package app.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier
import L.d0_2
import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import x0.e_2

class ScreenContentComposable(
    private val modifier: e_2,
    private val shape: Modifier,
    private val style: TextStyle,
    private val onClick: (Any?) -> Unit,
    private val index: Int,
    private val enabled: Boolean,
    private val first: Int,
    private val second: Int,
    private val labels: Map<*, *>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Only the lowest bit is forced on and the other bits are kept: changed 4 becomes 5, and 5
        // stays 5.
        val flags = updateChangedFlags(changed or 1)
        d0_2.a(
            modifier,
            shape,
            style,
            onClick,
            index,
            enabled,
            first,
            second,
            labels,
            p1,
            flags,
            defaults,
        )
    }
}
