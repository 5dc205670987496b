/*
 * No-argument callback whose behaviour depends on kind. Kinds 0 and 2 reset both states and call
 * onDismiss. Kind 1 does the same only when visible holds 2. Any other kind dismisses when visible
 * is null and otherwise sets step to false.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import app.wallet.DepositNetwork
import kotlin.jvm.internal.Lambda

// [kind] selects which reset-and-dismiss behaviour runs.
internal class DismissAction(
    val kind: Int, val onDismiss: () -> Unit,
    val visible: MutableState<Any?>, val step: MutableState<Any?>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 2 -> { visible.value = false; step.value = 0; onDismiss() }
            // Kind 1 expects visible to hold an Int, and other kinds expect a DepositNetwork or
            // null.
            1 -> if (visible.value as Int == 2) { step.value = false; visible.value =
                0;  onDismiss()}
            else -> if (visible.value as DepositNetwork? == null) onDismiss() else
                step.value = false
        }
    }
}
