/*
 * Restarts one of six sheet or page composables that share the argument order (flags, content,
 * callback, composer, modifier). The tag passed to the primary constructor picks which one, and
 * invoke passes the captured arguments again each time Compose restarts the scope.
 */
package app.ui.p2p

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.ui.pages.EditPages
import app.ui.screens.InputSheets
import app.ui.screens2.KycVerificationScreenKt
import app.ui.widgets.SearchWidgets

class ComposableContentLambda2(
    private val modifier: String,
    private val contentParam: () -> Unit,
    private val secondContentParam: (Any?) -> Unit,
    private val changed: Int,
    private val componentTag: Int
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * This takes the callback before the content lambda and otherwise matches the primary
     * constructor. It fixes tag 4, so a restart renders EditPages.EditFieldPage.
     */
    constructor(
        modifier: String,
        secondContentParam: (Any?) -> Unit,
        contentParam: () -> Unit,
        changed: Int
    ) : this(modifier, contentParam, secondContentParam, changed, 4)

    override fun invoke(composer: Composer, restartableMarker: Int) {
        // Bit 0 is forced on so that the target composable recomposes rather than skips, as in the
        // other restart lambdas.
        val startRestartGroupMarker = updateChangedFlags(changed or 1)
        // Tags outside 0..4 fall through to SearchWidgets.SearchSheet.
        when (componentTag) {
            0 -> ComposableCalls.AdOptionSheet(startRestartGroupMarker, contentParam, secondContentParam, composer, modifier)
            1 -> P2PScreens.InputSheet(startRestartGroupMarker, contentParam, secondContentParam, composer, modifier)
            2 -> KycVerificationScreenKt.DocumentSheet(startRestartGroupMarker, contentParam, secondContentParam, composer, modifier)
            3 -> InputSheets.TextInputSheet(startRestartGroupMarker, contentParam, secondContentParam, composer, modifier)
            4 -> EditPages.EditFieldPage(startRestartGroupMarker, contentParam, secondContentParam, composer, modifier)
            else -> SearchWidgets.SearchSheet(startRestartGroupMarker, contentParam, secondContentParam, composer, modifier)
        }
    }
}
