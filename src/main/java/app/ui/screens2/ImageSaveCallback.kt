/*
 * Reports the outcome of an ImageCapture save through shared Compose state. On success it marks
 * the capture saved, shows a status, and calls onSaved after a short pause. On failure it clears
 * the capturing flag so another capture can start.
 */
package app.ui.screens2

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImageSaveCallback(
    private val scope: CoroutineScope,
    private val savedState: MutableState<Boolean>,
    private val statusText: MutableState<String>,
    private val onSaved: (Uri) -> Unit,
    private val outputUri: Uri,
    private val capturingState: MutableState<Boolean>,
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        savedState.value = true
        statusText.value = "Captured"
        // onSaved gets the constructor's outputUri, not a URI read from output, and the 700 ms
        // pause leaves time for "Captured" to show first.
        scope.launch {
            delay(700L)
            onSaved(outputUri)
        }
    }

    /**
     * Only this path resets capturingState; success leaves it unchanged.
     */
    override fun onError(exc: ImageCaptureException) {
        capturingState.value = false
        statusText.value = "Couldn't capture \u2014 try again"
    }
}
