/*
 * Drives a liveness check from face-detection results. Each frame's first face is tested against
 * the pose required by the current step, and a counter rises on a match and falls on a miss. When
 * the counter reaches five, frameCount moves to the next direction. After the last direction, the
 * handler snapshots the preview, stops the recording and submits the saved selfie. The
 * MutableState fields are shared with the UI, and isCapturing keeps the capture from running
 * twice.
 */
package app.ui.screens2

import android.content.Context
import android.graphics.Bitmap
import android.media.Image
import android.net.Uri
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import com.google.mlkit.vision.face.Face
import kotlinx.coroutines.launch
import java.io.File

class SelfieCaptureHandler(
    private val imageProxy: ImageProxy,
    private val image: Image,
    private val isCapturing: MutableState<Boolean>,
    private val faceDetected: MutableState<Boolean>,
    private val blinkCount: MutableState<Int>,
    private val progress: MutableState<Float>,
    private val frameCount: MutableState<Int>,
    private val previewView: MutableState<PreviewView?>,
    private val context: Context,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val recording: MutableState<androidx.camera.video.Recording?>,
    private val uploadCallback: (LivenessResult) -> Unit,
    private val uploadState: MutableState<Uri?>,
) : (MutableList<Face>) -> Unit {
    override fun invoke(faces: MutableList<Face>) {
        val face = faces.firstOrNull()

        // Frames with no face go to updateProgress instead of the pose logic.
        if (face == null) {
            updateProgress(isCapturing, faceDetected, blinkCount, progress)
        } else {
            val rotation = imageProxy.imageInfo.rotationDegrees
            // At 90 or 270 degrees the buffer is sideways, so its height is the upright width; for
            // example, a 640x480 buffer at 90 gives 480.
            val imgWd = if (rotation % 180 == 0) image.width else image.height
            val faceWdRatio = face.boundingBox.width().toFloat().div(imgWd)
            val yaw = face.headEulerAngleY
            val pitch = face.headEulerAngleX
            val dirs   = directions

            // Frames that arrive after capture has begun are ignored.
            if (!isCapturing.value) {
                faceDetected.value = true

                // A match adds one, and a miss takes one off but never goes below zero, so brief
                // slips slow progress rather than reset it.
                val newCount = when (dirs.getOrNull(frameCount.currentIndex())) {
                    FaceDir.LEFT -> when {
                        yaw > 16f -> blinkCount.value + 1
                        else -> maxOf(0, blinkCount.value - 1)
                    }
                    FaceDir.RIGHT -> when {
                        yaw < -16f -> blinkCount.value + 1
                        else -> maxOf(0, blinkCount.value - 1)
                    }
                    FaceDir.UP -> when {
                        pitch > 10f -> blinkCount.value + 1
                        else -> maxOf(0, blinkCount.value - 1)
                    }
                    FaceDir.DOWN -> when {
                        pitch < -10f -> blinkCount.value + 1
                        else -> maxOf(0, blinkCount.value - 1)
                    }
                    FaceDir.CLOSE  -> when {
                        // For example, a box 300 px wide in a frame 480 px wide gives 0.625, which
                        // counts as close.
                        faceWdRatio > 0.5f -> blinkCount.value + 1
                        else -> maxOf(0, blinkCount.value - 1)
                    }
                    // An index with no direction leaves the counter untouched for this frame.
                    null -> return
                }

                blinkCount.value = newCount
                // Progress is the counter clamped to 0..5 and divided by 5; for example, 3 gives
                // 0.6.
                progress.value = (newCount.coerceIn(0, 5).toFloat() / 5)

                if (newCount >= 5) {
                    blinkCount.value = 0
                    progress.value = 0f

                    // The selfie is taken only after the last direction; earlier steps just
                    // advance frameCount.
                    if (frameCount.value >= dirs.lastIndex) {
                        val bmp = previewView.value?.bitmap

                        if (!isCapturing.value) {
                            // This is set before any file work, so frames still in flight skip
                            // this branch.
                            isCapturing.value = true
                            // Clears the shared recording while keeping a local handle, which is
                            // stopped after the file is written.
                            val rec = recording.value.also { recording.value = null }
                            val uri = File(context.cacheDir, "images").also { it.mkdirs() }
                                .let { dir ->
                                    val file = File(dir, "selfie_${System.currentTimeMillis()}.jpg")
                                    if (bmp != null) {
                                        try {
                                            file.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                                        } catch (e: Exception) {
                                            // Saving is best-effort; the URI is still handed on.
                                        }
                                    }
                                    // The URI is built under the package's fileprovider authority
                                    // whether or not the bitmap was written.
                                    FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
                                }
                            rec?.stop()
                            scope.launch { SelfieSubmitCoroutine(uploadCallback, uri, uploadState) }
                        }
                    } else {
                        frameCount.value = frameCount.value.inc()
                    }
                }
            }
        }
    }
}
