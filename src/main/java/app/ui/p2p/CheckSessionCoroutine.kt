package app.ui.p2p

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.launch

class CheckSessionCoroutine(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val loaded: MutableState<Boolean>,
    private val items: SnapshotStateList<P2PAd>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val accessToken = BitegitSession.accessToken
        // Without a session token there is nothing to load, so loaded is set at once. Otherwise ads
        // load in a separate coroutine, so this returns before loading finishes.
        if (accessToken == null) {
            loaded.value = true
        } else {
            scope.launch {
                loadMyAdsAction(items, accessToken, loaded)
            }
        }
    }
}
