package F

/**
 * Obfuscated F.m_2: a merged lambda class; kind 9 is the snackbar fade's onAnimationFinish: a snackbar that is no
 * longer the current one leaves the host's items, and the host recomposes.
 */
class m_2(private val kind: Int, private val key: R.J1_2?, private val state: R.n0_2) : () -> Unit {
    override fun invoke() {
        if (key != state.current) {
            state.items.removeAll { it == key }
            state.scope?.invalidate()
        }
    }
}
