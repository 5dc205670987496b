// Obfuscated E.q_2: a merged lambda class of click actions (kinds as its callers build them; no file shows their bodies,
// so each is the plainest that its call site implies). 7: the My ads delete confirm: the dialog's state is cleared and
// the ad goes to the delete callback. 8: an order page button: its state is cleared, then both actions run.
package E

import androidx.compose.runtime.MutableState

class q_2(private val first: Any?, private val second: Any?, private val state: MutableState<*>?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> {
                (state as MutableState<Any?>?)?.value = null
                (first as ((Any?) -> Any?)?)?.invoke(second)
            }
            else -> {
                (state as MutableState<Any?>?)?.value = false
                (first as (() -> Any?)?)?.invoke()
                (second as (() -> Any?)?)?.invoke()
            }
        }
    }
}
