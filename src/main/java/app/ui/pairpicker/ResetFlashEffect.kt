/*
 * Fires a long-press haptic, waits 850 ms, then zeroes the flash progress and marks it inactive;
 * it suspends, so it must run in a coroutine.
 */
package app.ui.pairpicker

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.model.FlashState
import kotlinx.coroutines.delay

suspend fun resetFlashEffect(
    hapticFeedback: HapticFeedback,
    stateHolder: FlashState
) {
    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
    delay(850L)
    stateHolder.progress.floatValue = 0f
    stateHolder.active.value = false
}
