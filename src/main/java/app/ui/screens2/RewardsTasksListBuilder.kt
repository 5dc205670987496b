package app.ui.screens2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope

private class RewardsTasksListBuilder(
    private val rewardsState: MutableState<BitegitApi.RewardsState?>,
    private val tasksState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val token: String,
) : (LazyListScope) -> Unit {
    /**
     * The rows are built in a fixed order: one summary, one row per task, then one footer.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.apply {
            val tState = tasksState
            val rState = rewardsState
            item {
                RewardsSummaryItem(rewards = rState, tState = tState)
            }

            // The task list is read once per build; with no rewards loaded only the summary and
            // footer appear.
            val tasks = rewardsState.value?.tasks ?: emptyList()
            itemsIndexed(tasks) { idx, task ->
                RewardItemContent(task, idx, tasks, loadingState, scope, token, tasksState, rewardsState)
            }
            item {
                RewardsFooter()
            }
        }
    }
}
