/*
 * Sends a coin conversion request as a coroutine body. The suppressions let the class extend the
 * standard library's internal SuspendLambda. invoke copies the captured values into a fresh
 * instance through create and starts it with a successful Unit result. invokeSuspend then passes
 * those values to the API's convert call and returns whatever that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.wallet

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class ConvertSubmitCoroutine(
    @JvmField val ownerId: String?,
    @JvmField val amount: Double,
    @JvmField val fromCoin: MutableState<String>,
    @JvmField val toCoin: MutableState<String>,
    @JvmField val rate: MutableState<Double?>,
    completion: Continuation<Any?>?
) :
    SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy holds the same state objects rather than their values, so the coin and rate
        // values are read when the body runs, not when it is built.
        return ConvertSubmitCoroutine(
            ownerId,
            amount,
            fromCoin,
            toCoin,
            rate,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ConvertSubmitCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume result is rethrown here, before any request is made.
        result.throwOnFailure()
        // A null ownerId throws NullPointerException, so no request is sent without an owner.
        val id = ownerId!!
        val coins = WalletCoins.all
        // Coins and rate are read at this moment. A null rate is passed on as it is, and the last
        // argument is always 1.0.
        return BitegitApi.convert(
            id,
            fromCoin.value,
            toCoin.value,
            amount,
            rate.value,
            1.0
        )
    }
}
