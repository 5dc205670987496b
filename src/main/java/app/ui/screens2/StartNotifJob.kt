/*
 * Launches a coroutine in scope that loads the referred users on the IO dispatcher into state; a
 * null token launches nothing.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun startNotifJob(
    token: String?,
    scope: CoroutineScope,
    state: MutableState<List<BitegitApi.ReferredUser>?>,
) {
    if (token == null) return
    // A failed load keeps the list as it was.
    scope.launch {
        // onSuccess runs after withContext returns, so state is written on scope's dispatcher, not
        // IO.
        runCatching { withContext(Dispatchers.IO) { ReferralListCall(token, null).invokeSuspend(Unit) as List<BitegitApi.ReferredUser> } }
            .onSuccess { state.value = it }
    }
}
