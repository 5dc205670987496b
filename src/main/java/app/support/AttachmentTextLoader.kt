/*
 * Loads an attachment's text on the IO dispatcher, then stores it in Compose state and ends the
 * loading flag.
 */
package app.support

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.AttachmentTextLoader(
    context: Context,
    uri: Uri,
    attachmentState: MutableState<String?>,
    extractedText: MutableState<String?>,
    isLoading: MutableState<Boolean>
) {
    val text = withContext(Dispatchers.IO) {
        TextFieldMode(context, uri, attachmentState)
    }
    // An exception from the read propagates before either state is written.
    extractedText.value = text
    isLoading.value = false
}
