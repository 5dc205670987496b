package app.wallet

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/**
 * Copies one of owner's strings to the clipboard: kind 0 copies stateA, 1 copies stateB, and any
 * other value copies stateC.
 */
class WithdrawSectionRenderer(
    private val channel: ClipboardManager,
    private val owner: WithdrawContent,
    private val kind: Int
) : () -> Unit {

    override operator fun invoke() {
        when (kind) {
            0 -> channel.setText(AnnotatedString(owner.stateA))
            1 -> channel.setText(AnnotatedString(owner.stateB))
            else -> channel.setText(AnnotatedString(owner.stateC))
        }
    }
}
