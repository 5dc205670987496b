package app.ui.p2p

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens2.FiveArgAction

// The screens that the content lambdas ScreenContentLambda6 and OrderSheetLambda call, with the types they take, written
// from those callers in their plainest form: none of them reads a member of these types, and no caller or trace shows
// more of the screens than their arguments.

/** A click callback, as the P2P pieces type them. */
typealias ClickAction = () -> Unit

/** The amount form's model (ScreenContentLambda6). */
class AmountFormData

/** A row of the ads screen's list (OrderSheetLambda). */
class P2POrderRow

/** A payment method the ads screen offers (OrderSheetLambda). */
class P2PPaymentMethodOption

/** The amount form: [title], its [items] one a line, then Confirm ([onConfirm]) and Cancel ([onCancel]). */
@Composable
fun AmountFormScreen(
    model: AmountFormData, title: String, items: SnapshotStateList<Any?>, onPrimaryAction: (Any?) -> Unit, onSecondaryAction: (Any?) -> Unit,
    onConfirm: () -> Unit, onCancel: () -> Unit, onRefresh: () -> Unit, onDismiss: () -> Unit, onSelect: () -> Unit, onOpen: () -> Unit,
) {
    showSubScreenScaffold(title, onDismiss) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            items.forEach { Text(it.toString(), color = Color.White, fontSize = 14.sp) }
            TFBtn("Confirm", onConfirm, modifier = Modifier.padding(top = 16.dp))
            TFBtn("Cancel", onCancel, color = 0xFF3A3D44, modifier = Modifier.padding(top = 8.dp))
        }
    }
}

/** The ads screen: its top bar ([onBack]); while [loading] the skeleton, else Retry ([onRetry]) over an empty list. */
@Composable
fun P2PAdsScreen(
    onBack: ClickAction, onConfirm: ClickAction, enabled: Boolean, loading: Boolean, onRetry: ClickAction, items: List<P2POrderRow>,
    options: List<P2PPaymentMethodOption>, expanded: Boolean, onDismiss: ClickAction, onSelect: (Any?) -> Unit, onChange: (String) -> Unit,
    onAction: FiveArgAction,
) {
    showSubScreenScaffold("Ads", onBack) {
        when {
            loading -> P2POfferListSkeleton()
            items.isEmpty() -> TFBtn("Retry", onRetry, modifier = Modifier.padding(16.dp))
            else -> TFBtn("Confirm", onConfirm, enabled, modifier = Modifier.padding(16.dp))
        }
    }
}
