/*
 * Runs first and then second; both kind branches do the same, and if first throws, second is
 * skipped.
 */
package app.ui.screens2

class SequenceAction(val first: () -> Unit, val second: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                first()
                second()
            }
            else -> {
                first()
                second()
            }
        }
    }
}
