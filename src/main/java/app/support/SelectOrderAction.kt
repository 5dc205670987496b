/*
 * A callable that stores this order's id as the selected order id.
 */
package app.support

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi

class SelectOrderAction(
    private val order: BitegitApi.P2POrderDto,
    private val selectedOrderId: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        selectedOrderId.value = order.id
    }
}
