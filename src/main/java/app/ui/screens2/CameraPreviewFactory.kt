/*
 * Builds the camera preview view for a composable host and starts camera setup without blocking:
 * the view is created and published right away, while binding waits until the camera provider
 * future completes. The listener receives the provider future, the new view, the executor, the
 * detector and every state holder passed in here, so the caller and the bind step share those same
 * state objects.
 */
package app.ui.screens2

import android.content.Context
import android.net.Uri
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetector
import java.util.concurrent.ExecutorService

internal class CameraPreviewFactory(
    private val previewState: MutableState<PreviewView?>,
    private val cameraExecutor: ExecutorService,
    private val lifecycleOwner: LifecycleOwner,
    private val faceDetector: FaceDetector,
    private val faceState: MutableState<Boolean>,
    private val faceVisible: androidx.compose.runtime.MutableState<Boolean>,
    private val consecutiveHits: MutableState<Int>,
    private val stepProgress: MutableState<Float>,
    private val stepIndex: MutableState<Int>,
    private val context: Context,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val previewViewState: MutableState<PreviewView?>,
    private val onResult: (LivenessResult) -> Unit,
    private val recordingState: androidx.compose.runtime.MutableState<androidx.camera.video.Recording?>,
    private val recordedVideoUri: MutableState<Uri?>,
) : (android.content.Context) -> PreviewView {
    override operator fun invoke(context: android.content.Context): PreviewView {
        val previewView = PreviewView(context)
        // Published before the provider is ready, so the view is reachable through previewState
        // even while binding is still pending.
        previewState.value = previewView
        val providerFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main thread once the future completes; the constructor's
        // context is passed alongside the one the host supplied.
        providerFuture.addListener(
            CameraBindTask(providerFuture, cameraExecutor, lifecycleOwner, context, previewView, faceDetector, faceState, faceVisible, consecutiveHits, stepProgress, stepIndex, previewState, this.context, scope, previewViewState, onResult, recordingState, recordedVideoUri),
            ContextCompat.getMainExecutor(context),
        )
        return previewView
    }
}
