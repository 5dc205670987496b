/*
 * Sets up the preview, analysis and video use cases for the liveness check and binds them to the
 * front camera for the given lifecycle. Each frame goes through ML Kit face detection, and the
 * success handler receives the shared state holders that drive the poses and the result. A
 * Recorder writes the session to an mp4 file, and its content URI is published before recording
 * starts. providerFuture.get() blocks, so the task belongs after the future has completed.
 */
package app.ui.screens2

import android.content.Context
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetector
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.concurrent.ExecutorService

/**
 * Binds the selfie camera once its provider is ready (CameraPreviewFactory's task): the front camera's preview, a face
 * check on every frame (SelfieCaptureHandler walks the liveness poses and takes the selfie) and a recording of the check
 * into cache/images, whose URI goes to [recordedVideoUri].
 */
internal class CameraBindTask(
    private val providerFuture: ListenableFuture<ProcessCameraProvider>,
    private val executor: ExecutorService,
    private val lifecycleOwner: LifecycleOwner,
    private val viewContext: Context,
    private val previewView: PreviewView,
    private val faceDetector: FaceDetector,
    private val capturing: MutableState<Boolean>,
    private val faceVisible: MutableState<Boolean>,
    private val poseCount: MutableState<Int>,
    private val progress: MutableState<Float>,
    private val poseIndex: MutableState<Int>,
    private val previewState: MutableState<PreviewView?>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val previewViewState: MutableState<PreviewView?>,
    private val onResult: (LivenessResult) -> Unit,
    private val recordingState: MutableState<Recording?>,
    private val recordedVideoUri: MutableState<Uri?>,
) : Runnable {
    @androidx.annotation.OptIn(ExperimentalGetImage::class)
    override fun run() {
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
        // KEEP_ONLY_LATEST drops frames that arrive while the detector is still busy, so analysis
        // never queues up behind the preview.
        val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
        analysis.setAnalyzer(executor) { proxy ->
            val image = proxy.image
            // A frame without a media image is closed at once. Otherwise it stays open until
            // detection ends, and the complete listener closes it after success or failure alike.
            // A proxy that is never closed stops CameraX from delivering further frames.
            if (image == null) {
                proxy.close()
            } else {
                faceDetector.process(InputImage.fromMediaImage(image, proxy.imageInfo.rotationDegrees))
                    .addOnSuccessListener(SelfieCaptureHandler(proxy, image, capturing, faceVisible, poseCount, progress, poseIndex,
                        previewState, context, scope, recordingState, onResult, recordedVideoUri))
                    .addOnCompleteListener(ImageProxyCloseListener(proxy, 0))
            }
        }
        val video = VideoCapture.withOutput(Recorder.Builder().build())
        // A camera that can't be had (none on the device, or CameraX failing to start) leaves the preview empty.
        try {
            val provider = providerFuture.get()
            // Unbinding first clears any earlier binding on this provider, so binding the three
            // use cases again does not conflict.
            provider.unbindAll()
            provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_FRONT_CAMERA, preview, analysis, video)
            // The images folder under the cache is created if absent, and the millisecond
            // timestamp gives each recording its own file name.
            val file = File(File(context.cacheDir, "images").also { it.mkdirs() }, "liveness_${System.currentTimeMillis()}.mp4")
            // The URI is published before recording starts, and VideoRecordEventListener gets the
            // same state holder to update as recording events arrive.
            recordedVideoUri.value = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            recordingState.value = video.output.prepareRecording(viewContext, FileOutputOptions.Builder(file).build())
                .start(ContextCompat.getMainExecutor(viewContext), VideoRecordEventListener(recordedVideoUri))
        } catch (_: Exception) { }
    }
}
