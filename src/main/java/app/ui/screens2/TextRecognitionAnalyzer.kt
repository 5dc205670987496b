/*
 * Runs camera frames through text recognition until a capture is under way or done. Frames with no
 * image, or arriving while captured or capturing is set, are skipped. Otherwise the result goes to
 * a ScanCallback that shares every scan state.
 */
package app.ui.screens2

import android.content.Context
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.MutableState
import app.ui.p2p.ScanCallback
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognizer
import kotlinx.coroutines.CoroutineScope

internal class TextRecognitionAnalyzer(
    private val recognizer:    TextRecognizer,
    private val captured:      MutableState<Boolean>,
    private val capturing:     MutableState<Boolean>,
    private val textHits:      MutableState<Int>,
    private val detected:      MutableState<Boolean>,
    private val status:        MutableState<String>,
    private val context:       Context,
    private val imageCapture:  MutableState<ImageCapture?>,
    private val scope:         CoroutineScope,
    private val onCaptured:    (String) -> Unit,
) : ImageAnalysis.Analyzer {
    @androidx.annotation.OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null && !captured.value && !capturing.value) {
            val inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            // The frame goes to a completion listener, which Tasks call on both success and
            // failure; CameraX sends no further frame until this one is closed.
            recognizer.process(inputImage)
                .addOnSuccessListener(ScanCallback(
                    2,
                    scope,
                    textHits,
                    context,
                    detected,
                    status,
                    captured,
                    capturing,
                    imageCapture,
                    onCaptured,
                ))
                .addOnCompleteListener(ImageProxyCloseListener(imageProxy, 1))
        } else {
            // Skipped frames must still be closed here, or the analyzer would stop receiving
            // frames.
            imageProxy.close()
        }
    }
}
