package app.ui.screens2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Waits briefly, then reports the verification as under review.
 */
class ReviewStatusCoroutine(private val onStatus: (VerificationStatus) -> Unit, private val reviewingState: MutableState<Boolean>) {

    suspend fun review() {
        // A fixed 1.2 s wait, then the flag is cleared before the status is reported.
        delay(1_200)
        reviewingState.value = false
        onStatus(VerificationStatus.UNDER_REVIEW)
    }
}
