/*
 * Sets up the back camera for a scan screen. When run, it waits for the camera provider and builds
 * three use cases: a preview drawn into the given view, a still-capture use case stored in shared
 * state, and a frame analyzer that feeds text recognition. It then binds all three to the
 * lifecycle owner. The analyzer gets the same shared states, so the scan flow and the UI read and
 * write them together.
 */
package app.ui.screens2

import android.content.Context
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.text.TextRecognizer
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ExecutorService

/**
 * Binds preview, capture and text-recognition analysis to the lifecycle
 * once the camera provider is available.
 */
internal class CameraBindTask2(
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val executor:             ExecutorService,
    private val lifecycleOwner:       LifecycleOwner,
    private val previewView:          PreviewView,
    private val imageCapture:         MutableState<ImageCapture?>,
    private val textRecognizer:       TextRecognizer,
    private val captured:             MutableState<Boolean>,
    private val capturing:            MutableState<Boolean>,
    private val textHits:             MutableState<Int>,
    private val detected:             MutableState<Boolean>,
    private val status:               MutableState<String>,
    private val context:              Context,
    private val scope:                CoroutineScope,
    private val onCaptured:           (String) -> Unit,
) : Runnable {
    override fun run() {
        // get() blocks until the provider is ready, and a failure here is thrown outside the try
        // below.
        val cameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
        // The capture use case is published so the scan callback can take the photo through the
        // same shared state.
        val capture = ImageCapture.Builder().build().also { imageCapture.value = it }
        // Keep-only-latest drops frames that arrive while one is being analyzed, so recognition
        // always sees the newest frame.
        val analyzer = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
            .also {
                it.setAnalyzer(executor, TextRecognitionAnalyzer(
                    textRecognizer,
                    captured,
                    capturing,
                    textHits,
                    detected,
                    status,
                    context,
                    imageCapture,
                    scope,
                    onCaptured,
                ))
            }

        try {
            // Clearing earlier bindings lets a repeated run replace the old set instead of adding
            // to it.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture, analyzer,
            )
        } catch (e: Exception) {
            Log.e("CameraBindTask2", "Camera use case binding failed", e)
            // An exception with no message falls back to its class name, for example "Camera
            // unavailable: IllegalArgumentException".
            status.value = "Camera unavailable: ${e.message ?: e.javaClass.simpleName}"
        }
    }
}
