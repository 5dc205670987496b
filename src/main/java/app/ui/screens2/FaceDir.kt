package app.ui.screens2

import androidx.compose.runtime.MutableState

/** A pose the selfie liveness check asks for: head turned left, right, up, down, or the face brought close. */
enum class FaceDir { LEFT, RIGHT, UP, DOWN, CLOSE }

/** The poses of the liveness check, asked for in this order (SelfieCaptureHandler walks them). */
val directions: List<FaceDir> = FaceDir.entries

/** The index of the pose being asked for. */
fun MutableState<Int>.currentIndex(): Int = value

/** A frame without a face: the pose count starts again, unless the selfie is already being taken. */
fun updateProgress(capturing: MutableState<Boolean>, faceDetected: MutableState<Boolean>, count: MutableState<Int>, progress: MutableState<Float>) {
    if (capturing.value) return
    faceDetected.value = false
    count.value = 0
    progress.value = 0f
}
