/*
 * A one-argument callback that stores its argument in target and sets flag. Id 0 casts the
 * argument to String and raises flag. Any other id casts it to WithdrawNetwork and lowers flag. A
 * wrong type throws ClassCastException.
 */
package app.wallet

import androidx.compose.runtime.MutableState

private class StateSetterAction(
    private val target: MutableState<Any?>,
    private val flag: MutableState<Boolean>,
    private val actionId: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (actionId) {
            0 -> {
                target.value = it as String
                flag.value = true
            }
            else -> {
                target.value = it as WithdrawNetwork
                flag.value = false
            }
        }
    }
}
