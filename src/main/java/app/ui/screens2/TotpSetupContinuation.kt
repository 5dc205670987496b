/*
 * Fetches two-factor setup data on the IO dispatcher and exposes it as Compose state. It stores
 * the secret and decodes an optional QR image from a data URL. Failures go to toggleState, and
 * loadingState stays raised only while the request runs.
 */
package app.ui.screens2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun totpSetupContinuation(
    string: MutableState<String>,
    loadingState: MutableState<Boolean>,
    symbol: String,
    qrBitmap: MutableState<Bitmap?>,
    toggleState: MutableState<String?>,
) {
    if (string.value.isNotEmpty()) return // setup already loaded
    loadingState.value = true
    runCatching {
        withContext(Dispatchers.IO) { BitegitApi.twoFactorSetup(symbol) }
    }.onSuccess { s ->
        string.value = s.secret
        s.qrDataUrl?.takeIf {
            it.isNotBlank() && it.contains(",")
        }?.let { data ->
            // an undecodable QR image is ignored
            runCatching {
                // Only the text after the first comma is decoded, so for
                // "data:image/png;base64,XYZ" just "XYZ" is decoded.
                val bytes = Base64.decode(data.substringAfter(","), Base64.DEFAULT)
                qrBitmap.value = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            }
        }
    }.onFailure {
        // Loading is cleared before cancellation is rethrown, so the spinner doesn't stick and the
        // coroutine still stops.
        if (it is CancellationException) {
            loadingState.value = false
            throw it
        }
        toggleState.value = (it as? BitegitApi.ApiError)?.message ?: "Could not start setup"
    }
    loadingState.value = false
}
