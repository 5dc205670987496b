/*
 * Runs the given suspending action in the caller's coroutine and returns its result.
 */
package app.ui.p2p

suspend fun <T> SuspendInvoker(action: suspend () -> T): T = action()
