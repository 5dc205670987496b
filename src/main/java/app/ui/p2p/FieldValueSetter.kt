/*
 * Zero-argument callback that copies a chat message's imageUrl into a nullable String state. Kind
 * 0 and every other kind do the same copy.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

class FieldValueSetter(
    private val kind: Int,
    private val source: Any?,
    private val targetState: Any?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val d = (source as ChatMsg).imageUrl
                (targetState as MutableState<String?>).value = d
            }

            else -> {
                val d = (source as ChatMsg).imageUrl
                (targetState as MutableState<String?>).value = d
            }
        }
    }
}
