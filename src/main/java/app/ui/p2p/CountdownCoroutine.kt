/*
 * Passes the current intValue of countdown.d, along with countdown itself, to A0_2.f each time it
 * is invoked.
 */
package app.ui.p2p

import z.A0_2

class CountdownCoroutine(
    private val countdown: A0_2
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val t = countdown.d.intValue
        A0_2.f(countdown, t)
    }
}
