/*
 * Fetches asset balances as a coroutine body built on the internal SuspendLambda. invoke builds a
 * fresh instance through create with the same ownerId and starts it with a successful Unit result,
 * and invokeSuspend returns the fetch result directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.wallet

import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class FetchAssetBalancesCoroutine(
    @JvmField val ownerId: String?,
    completion: Continuation<Any?>?
) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FetchAssetBalancesCoroutine(ownerId, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as FetchAssetBalancesCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume result is rethrown first. A null ownerId then throws
        // NullPointerException instead of reaching the API.
        result.throwOnFailure()
        return BitegitApi.fetchAssetBalances(ownerId!!)
    }
}
