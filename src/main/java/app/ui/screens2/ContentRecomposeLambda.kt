/*
 * Replays the assets screen as a restart lambda, handing the stored view model, callbacks and
 * defaults mask back to AssetsScreen with the given composer. The suppression allows calling the
 * internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentRecomposeLambda(
    private val settingsViewModel: VerificationStatus,
    private val onZeroAssetsChanged: () -> Unit,
    private val onProfileClick: () -> Unit,
    private val onConvertClick: (Any?) -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val index: Int
) : (Composer, Int) -> Unit {
    /**
     * The stored changed mask is or-ed with 1 first, so its lowest bit is always set on the
     * replayed call.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Every variant re-runs the same screen with the stored flags
        AssetsScreen(
            settingsViewModel,
            onZeroAssetsChanged,
            onProfileClick,
            onConvertClick,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
