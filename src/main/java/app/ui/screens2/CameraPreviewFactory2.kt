/*
 * Builds a PreviewView and, once the process camera provider resolves asynchronously, binds a new
 * Preview use case on the back camera to the given lifecycle owner and points it at that view's
 * surface. The view is returned immediately, so frames appear only after the listener has run on
 * the main executor.
 */
package app.ui.screens2

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

/**
 * Creates a PreviewView and binds the camera preview to it once the camera provider is ready.
 */
class CameraPreviewFactory2(
    private val lifecycleOwner: LifecycleOwner,
) : (Context) -> PreviewView {

    override fun invoke(ctx: Context): PreviewView {
        val previewView = PreviewView(ctx)
        val providerFuture = ProcessCameraProvider.getInstance(ctx)
        providerFuture.addListener(
            {
                val cameraProvider = providerFuture.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.surfaceProvider)
                // Clears every earlier binding on the shared provider, so only this preview stays
                // bound.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview)
            },
            ContextCompat.getMainExecutor(ctx),
        )
        return previewView
    }
}
