package app.ui.screens2

import android.net.Uri
import androidx.compose.runtime.MutableState

// After a document image is picked, index 0 moves on to the back side, any other index to the front side.
internal class IdUploadPicker(
    private val index: Int,
    private val uriState: MutableState<Uri?>,
    private val launcher: e.h_2,
    private val uploadState: MutableState<Any?>
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A cancelled pick gives null; the stored uri and the current side stay unchanged.
        if (uri == null) return
        uriState.value = uri
        onDocumentTypeSelected(
            launcher = launcher,
            state = uploadState,
            side = if (index == 0) IdSide.BACK_ID else IdSide.FRONT_ID
        )
    }
}
