package feedback

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** Stands for androidx.compose.ui.hapticfeedback.HapticFeedback: perform(type) is performHapticFeedback (0 = LongPress). */
class Feedback(private val haptic: HapticFeedback) {
    /**
     * Any type but 0 is performed as TextHandleMove in this stub, whereas in Compose each
     * HapticFeedbackType value names its own feedback.
     */
    fun perform(type: Int) =
        haptic.performHapticFeedback(if (type == 0) HapticFeedbackType.LongPress else HapticFeedbackType.TextHandleMove)
}
