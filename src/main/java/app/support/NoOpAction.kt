/*
 * A callable that does nothing whatever its kind, with two shared instances.
 */
package app.support

class NoOpAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        val instanceAlpha = NoOpAction(0)
        val instanceBeta = NoOpAction(1)
    }
}
