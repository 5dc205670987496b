package app.ui.screens2

import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

// Closes the analysed frame once the detection task has completed.
class ImageProxyCloseListener<T>(
    val imageProxy: ImageProxy,
    val kind: Int,
) : OnCompleteListener<T> {

    /**
     * onComplete fires on success, failure and cancellation alike, so the frame is always closed.
     * This lets CameraX deliver the next frame.
     */
    override fun onComplete(task: Task<T>) {
        if (kind != 0) {
            imageProxy.close()
        } else {
            imageProxy.close()
        }
    }
}
