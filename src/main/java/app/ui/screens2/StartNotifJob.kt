package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun startNotifJob(
    token: String?,
    scope: CoroutineScope,
    state: MutableState<List<BitegitApi.UserReferral>>,
) {
    // With no token nothing is launched and the list state keeps its current value.
    if (token == null) return
    scope.launch { state.value = RewardsLoader(token) }
}
