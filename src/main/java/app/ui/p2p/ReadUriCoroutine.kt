/*
 * Loads a String for the URI through UriBitmapLoader on the IO dispatcher, clears processing, and
 * then hands any non-null result to onResult.
 */
package app.ui.p2p

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import L3.invoke
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReadUriCoroutine(
    context: Context,
    uri: Uri,
    onResult: ((String) -> Unit)?,
    processing: MutableState<Boolean>
) {
    val validated: String? = withContext(Dispatchers.IO) {
        UriBitmapLoader(context, uri, null)()
    }
    // processing is cleared before the null check, so it resets even when loading yields null or
    // onResult is absent.
    processing.value = false
    if (validated != null) {
        onResult?.invoke(validated)
    }
}
