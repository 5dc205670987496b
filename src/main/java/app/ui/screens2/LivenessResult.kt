package app.ui.screens2

import android.net.Uri

/** What the selfie liveness check hands back: the selfie image and the recorded video, if any. */
data class LivenessResult(val selfie: Uri, val video: Uri?)
