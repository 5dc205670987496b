/*
 * Handles a submit tap in one of two modes fixed by the constructor. Kind 0 passes the trimmed
 * input to onSubmit, clears the input and launches ClickLambda on the list state. Kind 1 either
 * resets input and state and sets a flag when SecureLockStore.fundSet is true, or writes status
 * strings into three other states. When enabled is false, kind 1 does nothing, and kind 0 only
 * sets state to true if an onResult callback was given.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.SecureLockStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitAction2 : () -> Unit {
    val kind: Int
    val enabled: Boolean
    val input: MutableState<Any?>
    val onSubmit: Any?
    val onResult: Any?
    val scope: Any?
    val controller: Any?
    val state: MutableState<Any?>

    constructor(enabled: Boolean, onSubmit: Function1<*, *>, scope: CoroutineScope, onResult: Function1<*, *>?, input: MutableState<Any?>, listState: z.A0_2, state: MutableState<Any?>) {
        this.kind = 0
        this.enabled = enabled
        this.onSubmit = onSubmit
        this.scope = scope
        this.onResult = onResult
        this.input = input
        this.controller = listState
        this.state = state
    }

    /**
     * Here onSubmit, onResult, scope and controller hold MutableStates, which invoke casts back in
     * the kind 1 branch.
     */
    constructor(enabled: Boolean, input: MutableState<Any?>, state: MutableState<Any?>, onSubmit: MutableState<Any?>, onResult: MutableState<Any?>, scope: MutableState<Any?>, controller: MutableState<Any?>) {
        this.kind = 1
        this.enabled = enabled
        this.input = input
        this.state = state
        this.onSubmit = onSubmit
        this.onResult = onResult
        this.scope = scope
        this.controller = controller
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
        if (enabled) {
    val action = (input.value as String).trim()
    (onSubmit as Function1<String, Any?>)(action)
    // The input is cleared only after onSubmit has the text; for example, "  hi " is sent as "hi"
    // and the field becomes empty.
    input.value = ""
    val pendingAction = ClickLambda(controller as z.A0_2, null)
    (scope as CoroutineScope).launch(block = pendingAction)
} else if ((onResult as Function1<*, *>?) != null) state.value = true
            }
            else -> {
        if (enabled) {
        if (SecureLockStore.fundSet) {
            input.value = null
            state.value = ""
            (onSubmit as MutableState<Any?>).value = true
        } else {
            (onResult as MutableState<Any?>).value = "submit"
            (scope as MutableState<Any?>).value = "Validating"
            (controller as MutableState<Any?>).value = "loading"
        }
    }
            }
        }
    }
}
