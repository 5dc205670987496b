package app.ui.p2p

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager

/** Pointer-input block that hands the gesture handler the two captured objects. */
internal suspend fun PointerInputScope.detectTargetTaps(target: FocusManager, controller: SoftwareKeyboardController) {
    A.x1_2.d(this, A.l_2(19, target, controller))
}
