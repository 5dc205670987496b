package app.ui.screens2

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** Whether the document photo has been taken ([captured]); the text-recognition callback (ScanCallback 2) stops then. */
internal fun isCapturing(captured: MutableState<Boolean>): Boolean = captured.value

/**
 * The KYC document's auto-capture (ScanCallback 2, once the text stayed in view): [imageCapture]'s use case takes the
 * photo into cache/images; [capturing] is true meanwhile, [captured] once it is saved, and its URI goes to
 * [onCaptured]. A failure puts its message in [status] and lets the next frames try again.
 */
@Suppress("UNUSED_PARAMETER")
internal fun capturePhoto(
    context: Context, capturing: MutableState<Boolean>, captured: MutableState<Boolean>, imageCapture: MutableState<*>,
    status: MutableState<String?>, scope: CoroutineScope, onCaptured: (Any?) -> Unit,
) {
    val capture = imageCapture.value as? ImageCapture ?: return
    capturing.value = true
    val file = File(File(context.cacheDir, "images").also { it.mkdirs() }, "kyc_document_${System.currentTimeMillis()}.jpg")
    capture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(context),
        object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                capturing.value = false
                captured.value = true
                onCaptured(FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file).toString())
            }

            override fun onError(exception: ImageCaptureException) {
                capturing.value = false
                status.value = exception.message
            }
        })
}
