/*
 * Submits a spot paper order, taking the side from sideState, or just dismisses when isBuy is
 * false.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.fenvero.app.data.PaperOrderMode
import kotlinx.coroutines.CoroutineScope

class SpotOrderSubmitAction(
    private val isBuy: Boolean,
    private val onDismiss: () -> Unit,
    private val sideState: MutableState<Any?>,
    private val price: Double,
    private val context: Context,
    private val quantity: Double,
    private val leverage: Double,
    private val scope: CoroutineScope,
    private val isReduceOnly: Boolean,
    private val priceState: MutableState<String>,
    private val sizeState: MutableState<String>,
    private val errorState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        if (!isBuy) {
            onDismiss()
        } else {
            // The side is read at click time, and the cast throws if the state holds null or
            // anything that is not a String. This string goes where the futures action passes
            // "long" or "short".
            val value = sideState.value as String
            val mode = PaperOrderMode.SPOT
            val reduceOnly = isReduceOnly
            submitOrder(price, context, quantity, leverage, scope, reduceOnly, priceState, sizeState, errorState, value, mode)
        }
    }
}
