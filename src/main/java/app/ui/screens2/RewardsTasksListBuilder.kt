/*
 * Builds the rewards screen's lazy list: a summary item, then one row per task from the current
 * rewards state, then a footer.
 */
package app.ui.screens2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope

internal class RewardsTasksListBuilder(
    private val rewardsState: MutableState<BitegitApi.RewardsState?>,
    private val tasksState: MutableState<String?>,
    private val loadingState: MutableState<String?>,
    private val scope: CoroutineScope,
    private val token: String,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.apply {
            val tState = tasksState
            val rState = rewardsState
            rewardsSummaryItem(rState, tState)

            // A null rewards state gives zero task rows, leaving only the summary and the footer.
            val tasks = rewardsState.value?.tasks ?: emptyList()
            // RewardItemContent gets the shared states, scope and token, and draws each row from
            // its index into tasks.
            items(tasks.size, itemContent = RewardItemContent(tasks, loadingState, scope, token, tasksState, rewardsState) as @Composable LazyItemScope.(Int) -> Unit)
            item {
                RewardsFooter()
            }
        }
    }
}
