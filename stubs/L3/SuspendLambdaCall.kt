// Bridge: a compiled suspend lambda (L3.j_2, SuspendLambda) run as a suspend call in the caller's coroutine, as
// withContext and launch start the block that the compiled code hands them; the Kotlin files call it as Request(...)().
package L3

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
suspend operator fun <T> j_2.invoke(): T = suspendCoroutineUninterceptedOrReturn<T> { continuation ->
    if (this is Function2<*, *, *>) (this as Function2<Any?, Any?, Any?>).invoke(null, continuation)
    else (this as Function1<Any?, Any?>).invoke(continuation)
}
