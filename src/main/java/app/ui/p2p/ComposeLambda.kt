package app.ui.p2p

import androidx.compose.runtime.Composable
import app.ui.screens2.OverviewTab

class ComposeLambda(
    private val kind: Int,
    private val rootModifier: () -> Unit,
    private val topNavigation: () -> Unit,
    private val bottomNavigation: () -> Unit,
    private val content: () -> Unit,
    private val offer: Any,
    private val invoke: Any?,
    private val onBack: Boolean
) {
    @Composable
    operator fun invoke() {
        // The argument types depend on kind. Kind 0 needs a P2PTradeOffer and a non-null String;
        // other kinds need a (String) -> Unit and a Double?. A wrong object type throws here, but
        // the lambda's parameter type is not checked.
        when (kind) {
            0 -> P2PTransferScreen(
                offer as P2PTradeOffer,
                invoke as String,
                onBack,
                rootModifier,
                topNavigation,
                bottomNavigation,
                content
            )

            else -> OverviewTab(
                rootModifier,
                topNavigation,
                bottomNavigation,
                content,
                offer as (String) -> Unit,
                invoke as Double?,
                onBack
            )
        }
    }
}
