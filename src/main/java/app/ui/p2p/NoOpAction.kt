/*
 * A () -> Unit whose invoke does nothing. The companion keeps one prebuilt instance for each kind
 * from 0 to 10, so callers can share them.
 */
package app.ui.p2p

class NoOpAction(
    private val kind: Int
) : () -> Unit {
    override operator fun invoke() {
    }

    companion object {
        val NO_OP_0 = NoOpAction(0)
        val NO_OP_1 = NoOpAction(1)
        val NO_OP_2 = NoOpAction(2)
        val NO_OP_3 = NoOpAction(3)
        val NO_OP_4 = NoOpAction(4)
        val NO_OP_5 = NoOpAction(5)
        val NO_OP_6 = NoOpAction(6)
        val NO_OP_7 = NoOpAction(7)
        val NO_OP_8 = NoOpAction(8)
        val NO_OP_9 = NoOpAction(9)
        val NO_OP_10 = NoOpAction(10)
    }
}
