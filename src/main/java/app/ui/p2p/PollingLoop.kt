/*
 * Runs checkVerificationStatus on the two shared states, then repeats a 3000 ms delay followed by
 * another check for as long as the coroutine stays active. The loop is a hand-built state machine:
 * step records which suspension point the next resume continues from, and invokeSuspend dispatches
 * on it before re-entering the loop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.p2p

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Checks the verification status once, then again every three seconds.
 */
internal class PollingLoop(val pendingState: MutableState<Any?>, val resultState: MutableState<Any?>, continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 means not started, 1 the first check, 2 the delay and 3 a later check; any other value
     * throws on resume.
     */
    var step = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = PollingLoop(pendingState, resultState, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as PollingLoop).invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val status = resultState
        val pending = pendingState
        when (step) {
            0 -> {
                // A failure from the previous suspension, such as the CancellationException from a
                // cancelled delay, is rethrown here and ends polling.
                result.throwOnFailure()
                step = 1
                if (suspend { checkVerificationStatus(pending, status) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            }
            1 -> result.throwOnFailure()
            2 -> {
                result.throwOnFailure()
                step = 3
                if (suspend { checkVerificationStatus(pending, status) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            }
            3 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The loop has no exit condition; it leaves only by suspending or by an exception.
        do {
            step = 2
            if (suspend { delay(3000L) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            // Step is set to 3 before the check, so a resume after the check suspends lands in the
            // branch that re-enters the loop.
            step = 3
        } while (suspend { checkVerificationStatus(pending, status) }.startCoroutineUninterceptedOrReturn(this) !== suspended)
        return suspended
    }
}
