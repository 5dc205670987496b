/*
 * Turns a tap into one of three two-factor requests, chosen by kind and launched on scope. Each
 * call first clears errorState. Unbind and regenerate require a 6-character code, while verify
 * starts without that check. resultState is shared storage whose value type depends on kind: an
 * Int for unbind and a list of strings for regenerate.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Two-factor code actions.
 * kind 0 = unbind, 1 = regenerate, 2 = verify.
 */
@Suppress("UNCHECKED_CAST")
class TwoFactorActionHandler(
    private val scope: CoroutineScope,
    private val errorState: MutableState<String?>,
    private val codeState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val accountId: String?,
    private val resultState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {

    /** Verify action (kind 2). */
    constructor(
        scope: CoroutineScope,
        errorState: MutableState<String?>,
        loadingState: MutableState<Boolean>,
        accountId: String?,
        codeState: MutableState<String>,
        resultState: MutableState<Any?>,
    ) : this(scope, errorState, codeState, loadingState, accountId, resultState, 2)

    override operator fun invoke() {
        errorState.value = null
        when (kind) {
            0 -> {
                // Only the length is checked, so any six characters pass; a shorter or longer code
                // stops here before loadingState is touched.
                if (codeState.value.length != 6) {
                    errorState.value = "Enter a current 6-digit code above to unbind"
                    return
                }

                loadingState.value = true
                // The generic cast is erased at runtime and cannot fail here, and accountId!! runs
                // inside the coroutine, so a null id fails there rather than in invoke.
                scope.launch { TwoFactorDisableTask(accountId!!, codeState, loadingState, resultState as MutableState<Int>, errorState) }
            }

            1 -> {
                if (codeState.value.length != 6) {
                    errorState.value = "Enter a current 6-digit code above to regenerate"
                    return
                }

                loadingState.value = true
                scope.launch { regenerateCodesJob(accountId!!, codeState, loadingState, resultState as MutableState<List<String>?>, errorState) }
            }

            else -> {
                loadingState.value = true
                scope.launch { CodeVerifySuspendLambda(codeState, loadingState, resultState, errorState, accountId).invoke(); }
            }
        }
    }
}
