/*
 * Wraps AmountFormScreen as a parameterless composable that stores its eleven arguments and passes
 * them through in declared order. The fields are val, so replacing a callback needs a new
 * instance. items is a SnapshotStateList, so edits to that same list still reach the screen.
 */
package app.ui.p2p

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

class ScreenContentLambda6(
    val model: AmountFormData,
    val title: String,
    val items: SnapshotStateList<Any?>,
    val onPrimaryAction: (Any?) -> Unit,
    val onSecondaryAction: (Any?) -> Unit,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val onRefresh: () -> Unit,
    val onDismiss: () -> Unit,
    val onSelect: () -> Unit,
    val onOpen: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AmountFormScreen(
            model,
            title,
            items,
            onPrimaryAction,
            onSecondaryAction,
            onConfirm,
            onCancel,
            onRefresh,
            onDismiss,
            onSelect,
            onOpen
        )
    }
}
