/*
 * Recomposes either the tool top bar or a support tab label with the captured change and defaults
 * masks. Type 0 casts value to Modifier for ToolTopBar, and any other type casts it to String for
 * tabLabel.
 */
package app.ui.pairpicker

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import androidx.compose.ui.Modifier
import app.support.SupportSelfServiceScreens
import kotlin.jvm.internal.Lambda

// Restart lambda; [value] is a Modifier for type 0 and a String otherwise.
public class DualComposableLambda(
    private val changed: Int,
    private val defaults: Int,
    private val type: Int,
    private val value: Any,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, unusedFlags: Int) {
        // Bit 0 of the captured change mask is forced on, defaults passes through unchanged, and
        // the second invoke argument is unused.
        val changedFlags = updateChangedFlags(changed or 1)
        when (type) {
            0 -> TopBarKt.ToolTopBar(value as Modifier, composer, changedFlags, defaults)
            else -> SupportSelfServiceScreens.tabLabel(value as String, composer, changedFlags, defaults)
        }
    }
}
