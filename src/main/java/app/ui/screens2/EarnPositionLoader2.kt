/*
 * Fetches the earn position for productId on the IO dispatcher and publishes it to a Compose
 * state.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the earn position on the IO dispatcher; failures are ignored.
class EarnPositionLoader(
    val productId: String,
    val earnPosition: MutableState<BitegitApi.EarnPosition?>,
) {

    /**
     * The state is written after withContext returns, so the write runs on the caller's
     * dispatcher, not on IO.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            withContext(Dispatchers.IO) {
                BitegitApi.earnPosition(productId)
            }
        }.onSuccess { position ->
            earnPosition.value = position
        }
    }
}
