package app.wallet

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

// Copies a field of the withdrawal to the clipboard: 0 the address, otherwise the transaction hash.
class SendEventLambda(
    private val dispatcher: ClipboardManager,
    private val form: WithdrawResult,
    private val fieldIndex: Int
) : () -> Unit {

    override fun invoke() {
        // Index 0 copies the address. Every other value, including negative ones, copies the
        // transaction hash.
        when (fieldIndex) {
            0 -> dispatcher.setText(AnnotatedString(form.address))
            else -> dispatcher.setText(AnnotatedString(form.txHash))
        }
    }
}
