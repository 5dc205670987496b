package app.ui.screens2

import android.net.Uri
import androidx.camera.video.VideoRecordEvent
import androidx.compose.runtime.MutableState
import androidx.core.util.Consumer

// Clears the recorded video when the recording finalizes with an error.
class VideoRecordEventListener(
    val recordedVideoUri: MutableState<Uri?>,
) : Consumer<VideoRecordEvent> {

    override fun accept(event: VideoRecordEvent) {
        // Start, Status and other events return here; only Finalize is handled.
        val finalize: VideoRecordEvent.Finalize = event as? VideoRecordEvent.Finalize ?: return
        // A Finalize without an error keeps the recorded uri.
        if (finalize.hasError()) {
            recordedVideoUri.value = null
        }
    }
}
