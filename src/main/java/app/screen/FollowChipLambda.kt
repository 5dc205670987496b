package app.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The tab shell's LaunchedEffect body, keyed on the selected tab: a tab switch shows the tab bar again (the Assets tab
 * hides it while one of its own pages is open).
 */
class FollowChipLambda(
    private val tabState: MutableState<*>,
    private val hiddenState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hiddenState.value = false
    }
}
