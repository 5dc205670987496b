package app.ui.common

import androidx.compose.runtime.MutableState
import app.wallet.WithdrawResult

/**
 * The confirm region of the withdraw screen's verification step: while [enabled] and on the verify [screen], it clears
 * the last [result] and the three [notices], and asks for the submit through [action] ("submit").
 */
class ScreenshotTapAction(
    private val enabled: Boolean,
    private val action: MutableState<String>,
    private val result: MutableState<WithdrawResult?>,
    private val noticeA: MutableState<String>,
    private val noticeB: MutableState<String>,
    private val noticeC: MutableState<String>,
    private val screen: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (!enabled || screen.value != "verify") return
        result.value = null
        noticeA.value = ""
        noticeB.value = ""
        noticeC.value = ""
        action.value = "submit"
    }
}
