/*
 * Turns a long or short button press into a futures order submission, or just dismisses when
 * futures mode is off. Price, quantity and leverage are plain values captured at construction, so
 * they reflect the moment the action was built, while the three text states are passed through as
 * live state objects.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.fenvero.app.data.PaperOrderMode
import kotlinx.coroutines.CoroutineScope

class FuturesOrderSubmitAction(
    private val isFuturesMode: Boolean,
    private val onDismiss: () -> Unit,
    private val price: Double,
    private val context: Context,
    private val quantity: Double,
    private val leverage: Double,
    private val scope: CoroutineScope,
    private val isReduceOnly: Boolean,
    private val priceState: MutableState<String>,
    private val sizeState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val branch: Int,
) : () -> Unit {
    override fun invoke() {
        // Branch 0 submits with side "long", and any other value, such as 1 or -1, submits
        // "short".
        when (branch) {
            0 -> {
                // With futures mode off, onDismiss runs and no order is sent.
                if (!isFuturesMode) {
                    onDismiss()
                } else {
                    val mode = PaperOrderMode.FUTURES
                    submitOrder(price, context, quantity, leverage, scope, isReduceOnly, priceState, sizeState, errorState, "long", mode)
                }
            }
            else -> {
                if (!isFuturesMode) {
                    onDismiss()
                } else {
                    val mode = PaperOrderMode.FUTURES
                    submitOrder(price, context, quantity, leverage, scope, isReduceOnly, priceState, sizeState, errorState, "short", mode)
                }
            }
        }
    }
}
