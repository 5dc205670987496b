/*
 * Works as a Context-to-PreviewView factory function. Each call builds a fresh preview view and
 * asks for the process camera provider without waiting for it. It then registers a CameraBindTask2
 * that gets the provider future, the new view and every shared state holder and callback this
 * class holds. The camera is bound later, when the future completes and that task runs.
 */
package app.ui.screens2

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.text.TextRecognizer
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ExecutorService

/**
 * Creates the camera [PreviewView] and binds the camera to it once the
 * camera provider is available.
 */
class CameraPreviewFactory3(
    private val executor: ExecutorService,
    private val lifecycleOwner: LifecycleOwner,
    private val readyState: MutableState<ImageCapture?>,
    private val textRecognizer: TextRecognizer,
    private val recognizedState: MutableState<Boolean>,
    private val textState: MutableState<Boolean>,
    private val flashState: MutableState<Int>,
    private val zoomState: MutableState<Boolean>,
    private val frontState: MutableState<String>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val onResult: (String) -> Unit,
) : (Context) -> PreviewView {
    override fun invoke(ctx: Context): PreviewView {
        val previewView = PreviewView(ctx)
        // ctx, the argument handed to invoke, builds the view and fetches the provider, while the
        // stored context is only passed on to the bind task.
        val future = ProcessCameraProvider.getInstance(ctx)
        // The main executor makes CameraBindTask2 run on the main thread, not on whichever thread
        // completes the future.
        future.addListener(
            CameraBindTask2(
                future,
                executor,
                lifecycleOwner,
                previewView,
                readyState,
                textRecognizer,
                recognizedState,
                textState,
                flashState,
                zoomState,
                frontState,
                context,
                scope,
                onResult,
            ),
            ContextCompat.getMainExecutor(ctx))
        // The view comes back at once and is still unbound, so no preview shows until the listener
        // has run.
        return previewView
    }
}
