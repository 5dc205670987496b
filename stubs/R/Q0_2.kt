package R

/** Obfuscated R.Q0_2: a sheet's accessibility Dismiss action ({ onDismiss(); true }). */
class Q0_2(private val action: () -> Unit, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        action()
        return true
    }
}
