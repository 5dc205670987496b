/*
 * Wraps a call to P2PAdsScreen as a composable lambda. It captures the screen's twelve arguments
 * at construction and passes them on unchanged, in the same order, each time it is composed. The
 * Boolean and list values are fixed fields, so changed values such as loading or expanded reach
 * the screen only through a new instance.
 */
package app.ui.p2p

import androidx.compose.runtime.Composable
import app.ui.screens2.FiveArgAction

class OrderSheetLambda(
    private val onBack: ClickAction,
    private val onConfirm: ClickAction,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val onRetry: ClickAction,
    private val items: List<app.ui.p2p.P2POrderRow>,
    private val options: List<app.ui.p2p.P2PPaymentMethodOption>,
    private val expanded: Boolean,
    private val onDismiss: ClickAction,
    private val onSelect: Function1<Any?, Unit>,
    private val onChange: Function1<String, Unit>,
    private val enabledd: FiveArgAction
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        app.ui.p2p.P2PAdsScreen(
            onBack,
            onConfirm,
            enabled,
            loading,
            onRetry,
            items,
            options,
            expanded,
            onDismiss,
            onSelect,
            onChange,
            enabledd
        )
    }
}
