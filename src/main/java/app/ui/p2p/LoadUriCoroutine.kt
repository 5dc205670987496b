/*
 * Reads the Uri on the IO dispatcher, then clears the loading flag whatever the outcome, and
 * passes the string to onResult only when it is non-null.
 */
package app.ui.p2p

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import L3.invoke
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadUriCoroutine(context: Context, uri: Uri, onResult: ((String) -> Unit)?, loading: MutableState<Boolean>) {
    val result = withContext(Dispatchers.IO) { UriBitmapReader(context, uri, null)<String?>() }
    loading.value = false
    if (result != null) {
        onResult?.invoke(result)
    }
}
