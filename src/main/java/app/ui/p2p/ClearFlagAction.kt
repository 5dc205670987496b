/*
 * Wraps a callback and a shared MutableState so that one click handler can reset or step that
 * state and then decide whether to run the callback. The kind value picks which rule applies.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

class ClearFlagAction(
    private val kind: Int,
    private val action: () -> Unit,
    private val state: MutableState<Any?>,
) : () -> Unit {

    override fun invoke() {
        val callback = action
        val flag = state

        // Kind 0 reads the state as an Int and kind 7 reads it as a Boolean, so any other stored
        // type throws ClassCastException. The other kinds only write false or null and then run
        // the callback.
        when (kind) {
            0 -> {
                // Steps back one page, or runs the action on the first page.
                if ((flag.value as Int) == 1) {
                    callback()
                } else {
                    // From 3 this stores 2. The value never drops below 1 here, because a value of
                    // 1 takes the other branch.
                    flag.value = (flag.value as Int) - 1
                }
            }
            1, 2 -> {
                flag.value = false
                callback()
            }
            3 -> {
                flag.value = false
                callback()
            }
            4, 5 -> {
                flag.value = false
                callback()
            }
            6 -> {
                flag.value = null
                callback()
            }
            7 -> {
                // An open flag is only closed here; the callback runs just when the flag is
                // already false.
                if (flag.value as Boolean) {
                    flag.value = false
                } else {
                    callback()
                }
            }
            else -> {
                flag.value = null
                callback()
            }
        }
    }
}
