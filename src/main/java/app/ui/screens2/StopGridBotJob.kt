/*
 * Stops one grid bot off the main thread, then tells the user by toast.
 */
package app.ui.screens2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun stopGridBotJob(botId: String, bot: BitegitApi.GridBotDto, context: Context, refreshKey: MutableState<Int>) {
    runCatching {
        withContext(Dispatchers.IO) { BitegitApi.stopGridBot(botId, bot.id) }
    }.onSuccess {
        Toast.makeText(context, "Bot stopped", Toast.LENGTH_SHORT).show()
        // Bumping the key lets anything keyed on it reload.
        refreshKey.value++
    }.onFailure {
        // Cancellation is rethrown so a cancelled scope ends instead of showing a failure toast.
        if (it is CancellationException) throw it
        Toast.makeText(context, it.message ?: "Stop failed", Toast.LENGTH_SHORT).show()
    }
}
