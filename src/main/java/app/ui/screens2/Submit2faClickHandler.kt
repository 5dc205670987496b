/*
 * Handles a toggle of the lock: it validates the code length, resets error and busy state, then
 * launches the update in the given scope.
 */
package app.ui.screens2

import kotlinx.coroutines.launch

/** Toggle handler that checks the 2FA code, then launches [UpdateLockCoroutine]. */
internal class Submit2faClickHandler(
    private val requiresCode: Boolean,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val codeState: androidx.compose.runtime.MutableState<String>,
    private val errorState: androidx.compose.runtime.MutableState<String?>,
    private val busyState: androidx.compose.runtime.MutableState<Boolean>,
    private val lockCode: String,
    private val statusState: androidx.compose.runtime.MutableState<com.fenvero.app.data.BitegitApi.SecurityStatus?>,
) :
    Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        // Only the length is checked: "12345" is rejected, while any six characters pass; without
        // requiresCode no check runs.
        if (requiresCode && codeState.value.length != 6) {
            errorState.value = "Enter your 6-digit 2FA code below first"
            return
        }
        errorState.value = null
        // Set before launching; UpdateLockCoroutine clears it when the request ends.
        busyState.value = true
        scope.launch {
            // The toggled value travels on as enabled.
            UpdateLockCoroutine(
                lockCode = lockCode,
                enabled = enabled,
                codeState = codeState,
                busyState = busyState,
                statusState = statusState,
                errorState = errorState
            )
        }
    }
}
