/*
 * Packages four click slots, an optional amount and an enabled flag as a composable lambda that
 * renders SpotTab when it is invoked with a Composer.
 */
package app.ui.screens2

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.screen.ClickAction

class ScreenContentWrapper(
    private val titleSlot: ClickAction,
    private val bodySlot: ClickAction,
    private val actionSlot: ClickAction,
    private val iconSlot: ClickAction,
    private val amount: Double?,
    private val enabled: Boolean,
    private val flags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val screen = this
        when (screen.kind) {
            // Both branches make the same SpotTab call, so kind does not change what is drawn. The
            // stored flags get their lowest bit set before updateChangedFlags, and the changed
            // argument is ignored.
            0 -> SpotTab(titleSlot, bodySlot, actionSlot, iconSlot, amount, enabled, composer, updateChangedFlags(flags or 1))
            else -> SpotTab(titleSlot, bodySlot, actionSlot, iconSlot, amount, enabled, composer, updateChangedFlags(flags or 1))
        }
    }
}
