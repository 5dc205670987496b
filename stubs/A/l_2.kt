package A

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager

/** Obfuscated A.l_2: the onTap lambda of a detectTapGestures call; kind 19 clears the focus and hides the keyboard. */
class l_2(private val kind: Int, private val focus: FocusManager, private val keyboard: SoftwareKeyboardController) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        focus.clearFocus()
        keyboard.hide()
    }
}
