package app.ui.screens2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun CoroutineScope.SessionCheckCoroutine(base: String?, source: MutableState<Boolean>, state: MutableState<Boolean>) {
    // With no value, state is set true at once and no job is launched.
    if (base == null) {
        state.value = true
    } else {
        this.launch {
            FetchSecurityStatusJob(base, source, state)
        }
    }
}
