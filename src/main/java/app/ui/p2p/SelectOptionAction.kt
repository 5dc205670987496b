/*
 * Commits a picked fiat option on click. It writes the option into one state and clears the other,
 * and both kind branches do the same two writes.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

class SelectOptionAction(
    private val pendingTarget: FiatOption,
    private val pendingTarget2: MutableState<Any?>,
    private val selectedValue: MutableState<Any?>,
    private val kind: Int
) : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val options = PaymentConstants.paymentMethodLabels
                val newValue = pendingTarget
                // WizardOptionsContent passes its selected state as this target and its pending
                // state as selectedValue. A click therefore selects the fiat and clears pending.
                pendingTarget2.value = newValue
                selectedValue.value = null
            }
            else -> {
                val options = ComposableCalls.cache
                val newValue = pendingTarget
                pendingTarget2.value = newValue
                selectedValue.value = null
            }
        }
    }
}
