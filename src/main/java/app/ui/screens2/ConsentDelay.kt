/*
 * Waits 1.4 seconds, then marks the given consent state as CONSENT.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun ConsentDelay(consentState: MutableState<ConsentStatus>) {
    delay(1_400L)
    consentState.value = ConsentStatus.CONSENT
}
