package app.ui.security

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.MutableState
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetector
import java.util.concurrent.ExecutorService

/**
 * Camera frame analyzer for the face check: each frame goes to [detector], and [faceState] is set to whether a face was
 * found. [kind] is the merged lambda's case; 0, the face check, is the only one built.
 */
class FaceAnalyzer(
    private val executor: ExecutorService,
    private val detector: FaceDetector,
    private val faceState: MutableState<*>,
    private val kind: Int,
) : ImageAnalysis.Analyzer {
    @ExperimentalGetImage
    override fun analyze(image: ImageProxy) {
        val frame = image.image
        if (frame == null) {
            image.close()
            return
        }
        val input = InputImage.fromMediaImage(frame, image.imageInfo.rotationDegrees)
        // The frame is closed only once the detector is done with it, so the camera sends the next one then.
        detector.process(input).addOnCompleteListener(executor) { task ->
            @Suppress("UNCHECKED_CAST")
            (faceState as MutableState<Boolean>).value = task.isSuccessful && task.result.isNotEmpty()
            image.close()
        }
    }
}
