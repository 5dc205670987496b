/*
 * Suspends in CountdownTimer.awaitTick with the owner's current seconds value.
 */
package app.ui.p2p

import app.ui.components.CountdownTimer

private suspend fun retryCoroutine(owner: CountdownTimer) {
    val intValue = owner.seconds.intValue
    CountdownTimer.awaitTick(owner, intValue)
}
