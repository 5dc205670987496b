/*
 * Checks security status for base. With no base it sets state to true at once; otherwise it
 * launches fetchSecurityStatusJob in the receiver scope and returns without waiting.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.SessionCheckCoroutine(base: String?, source: MutableState<BitegitApi.SecurityStatus?>, state: MutableState<Boolean>) {
    if (base == null) {
        state.value = true
    } else {
        // The launched job belongs to the receiver scope, so it is cancelled along with that
        // scope.
        this.launch {
            fetchSecurityStatusJob(base, source, state)
        }
    }
}
