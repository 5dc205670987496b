package A

/** Obfuscated A.l_2: the onTap lambda of a detectTapGestures call; kind 19 clears the focus and hides the keyboard. */
class l_2(private val kind: Int, private val focus: Y.d_2, private val keyboard: q0.I0_2) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        focus.clearFocus()
        keyboard.hide()
    }
}
