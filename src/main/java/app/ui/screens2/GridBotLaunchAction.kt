/*
 * Adapts stopGridBotJob into a no-argument callback. Each invocation launches a new coroutine in
 * scope that passes the captured job string, bot DTO, context and Int error state through
 * unchanged.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GridBotLaunchAction(
    private val scope: CoroutineScope,
    private val job: String,
    private val id: BitegitApi.GridBotDto,
    private val context: Context,
    private val errorMessage: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            stopGridBotJob(job, id, context, errorMessage)
        }
    }
}
