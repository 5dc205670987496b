/*
 * Copies one field of a withdrawal result to the clipboard when invoked as a no-argument callback:
 * kind 0 copies the address, 1 the transaction hash, and any other value the transaction id.
 */
package app.wallet

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

class WithdrawSectionRenderer(
    private val channel: ClipboardManager,
    private val owner: WithdrawResult,
    private val kind: Int
) : () -> Unit {

    override operator fun invoke() {
        when (kind) {
            0 -> channel.setText(AnnotatedString(owner.address))
            1 -> channel.setText(AnnotatedString(owner.txHash))
            else -> channel.setText(AnnotatedString(owner.txId))
        }
    }
}
