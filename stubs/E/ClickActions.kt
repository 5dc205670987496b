// Obfuscated E.q_2, kinds 7 and 8 (a merged lambda class of click actions), as a function of the constructor's form so
// that it sits beside the class E.q_2 of the other kinds. No file shows their bodies; each is the plainest that its call
// site implies. 7: the My ads delete confirm: the dialog's state is cleared and the ad goes to the delete callback.
// 8: an order page button: its state is cleared, then both actions run.
@file:JvmName("ClickActions")

package E

import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
fun q_2(first: Any?, second: Any?, state: MutableState<*>?, kind: Int): () -> Unit = {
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
