/*
 * Removes one payment method, keyed by its label, from the selected and pending maps. If the
 * current selection pointed at it, the selection moves to another remaining key. When clearAll is
 * set, the cache and the last result are also cleared. The server delete runs in a new coroutine,
 * so the local state changes before that call finishes.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.launch

class RemoveItemAction(
    private val pendingItems: SnapshotStateMap<String, String>,
    private val item: app.ui.p2p.PaymentMethodType,
    private val selectedItems: SnapshotStateMap<String, *>,
    private val clearAll: Boolean,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val selectedKey: MutableState<String?>,
    private val cache: SnapshotStateMap<String, String>,
    private val lastResult: MutableState<String?>,
    private val context: android.content.Context
) : () -> Unit {
    override operator fun invoke() {
        val token = item.label
        // The offer id has to be read here, before the pending entry is removed below.
        val offerId = pendingItems[token]
        val accessToken = BitegitSession.accessToken
        selectedItems.remove(token)
        pendingItems.remove(token)
        // If no selected keys remain, firstOrNull makes the selection null.
        if (selectedKey.value == token) {
            selectedKey.value = selectedItems.keys.firstOrNull()
        }
        if (clearAll) {
            lastResult.value = null
            cache.clear()
        }
        // The server delete is skipped when the item had no pending offer id or there is no
        // session token.
        if (offerId != null && accessToken != null) {
            scope.launch {
                deleteItem(offerId, accessToken, context)
            }
        }
    }
}
