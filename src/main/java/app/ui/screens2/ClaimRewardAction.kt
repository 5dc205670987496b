/*
 * Records the chosen reward task, clears the previous error, then launches ClaimReward in the
 * given scope with the same state holders.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClaimRewardAction(val task: BitegitApi.RewardTask, val scope: CoroutineScope, val selectedId: MutableState<String?>, val error: MutableState<String?>, val source: String, val loading: MutableState<BitegitApi.RewardsState?>) : () -> Unit {
    override fun invoke() {
        val id = task.id
        val offers = bonusOffers
        // Both writes happen before the launch, so the coroutine starts with them already done.
        selectedId.value = id
        error.value = null
        scope.launch(block = ClaimReward(source, task, selectedId, error, scope, loading))
    }
}
