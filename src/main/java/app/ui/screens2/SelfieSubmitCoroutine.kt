/*
 * Waits one second, then passes the selfie URI and selectedUri's value, read after the wait, to
 * onSubmit.
 */
package app.ui.screens2

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun SelfieSubmitCoroutine(
    onSubmit: (LivenessResult) -> Unit,
    selfieUri: Uri,
    selectedUri: MutableState<Uri?>,
) {
    delay(1000)
    val currentDirections = directions
    onSubmit(
        LivenessResult(
            selfieUri,
            selectedUri.value
        )
    )
}
