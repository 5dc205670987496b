/*
 * Restarts one of three composables that each take two plain callbacks and one result callback.
 * Which public constructor was used fixes a private tag, and the tag picks the wizard action bar,
 * the referral dialog or the confirm dialog; invoke hands the stored arguments to that composable.
 */
package app.ui.p2p

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.ui.screens.ConfirmDialogs
import app.ui.screens.ReferralScreens

class ComposableBinaryLambda private constructor(
    private val componentTag: Int,
    private val leadingContent: () -> Unit,
    private val trailingContent: () -> Unit,
    private val onResult: (Any?) -> Unit,
    private val changed: Int
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The overloads differ only in where the (Any?) -> Unit callback sits. Here it is third, which
     * gives tag 1 and the referral dialog.
     */
    constructor(
        leadingContent: () -> Unit,
        trailingContent: () -> Unit,
        onResult: (Any?) -> Unit,
        changed: Int
    ) : this(1, leadingContent, trailingContent, onResult, changed)

    /**
     * The result callback in second place gives tag 0, the wizard action bar.
     */
    constructor(
        leadingContent: () -> Unit,
        onResult: (Any?) -> Unit,
        trailingContent: () -> Unit,
        changed: Int
    ) : this(0, leadingContent, trailingContent, onResult, changed)

    /**
     * The result callback in first place gives tag 2, which lands in the else branch.
     */
    constructor(
        onResult: (Any?) -> Unit,
        leadingContent: () -> Unit,
        trailingContent: () -> Unit,
        changed: Int
    ) : this(2, leadingContent, trailingContent, onResult, changed)

    override fun invoke(composer: Composer, restartableMarker: Int) {
        // Setting bit 0 before updateChangedFlags marks the restarted call as forced, so it
        // recomposes instead of skipping.
        val startRestartGroupMarker = updateChangedFlags(changed or 1)
        when (componentTag) {
            0 -> P2PAdWizardKt.WizardActionBar(startRestartGroupMarker, leadingContent, trailingContent, onResult, composer)
            1 -> ReferralScreens.ReferralDialog(startRestartGroupMarker, leadingContent, trailingContent, onResult, composer)
            else -> ConfirmDialogs.ConfirmDialog(startRestartGroupMarker, leadingContent, trailingContent, onResult, composer)
        }
    }
}
