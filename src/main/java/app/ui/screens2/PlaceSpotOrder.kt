/*
 * Places a spot market order on the IO dispatcher using the session token. It then ends the
 * submitting state and shows a toast for the outcome; on success it also clears the message field.
 */
package app.ui.screens2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PlaceSpotOrder(
    private val symbol: String, private val side: String, private val quantity: Double, private val price: Double,
    private val submittingState: MutableState<Boolean>, private val context: Context, private val messageState: MutableState<String>
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The fourth argument is quantity times price, so 2 at 50 sends 100. A null session token
        // throws inside runCatching and falls to the generic failure message.
        val result = runCatching { withContext(Dispatchers.IO) { placeSpotMarketOrder(BitegitSession.accessToken!!, symbol, side, quantity * price, price) } }
        submittingState.value = (false)
        result.onSuccess {
            Toast.makeText(context, it.message ?: "Order filled", Toast.LENGTH_LONG).show()
            messageState.value = ("")
        }.onFailure {
            val msg = (it as? BitegitApi.ApiError)?.message ?: "Order failed. Try again."
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }
    }
}
