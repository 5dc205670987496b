@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.wallet

import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

// The withdraw screen's loaders: the signed-in user's withdrawals (GET /api/withdrawals) and what a coin can be
// withdrawn with (its balance from GET /api/wallet/assets, its networks from GET /api/deposits/wallets).

/** A one-shot coroutine body that returns the withdrawals of the user of [accessToken] (loadRecords' block). */
class LoadRecordsBlock(
    @JvmField val accessToken: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadRecordsBlock(accessToken, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as LoadRecordsBlock).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        return parseWithdrawalRecords(BitegitApi.fetchWithdrawals(accessToken))
    }
}

/** The withdrawal [id] of the signed-in user (null when it isn't among them) and all their withdrawals. */
fun FetchWithdrawalDetails(id: String): Pair<WithdrawResult?, List<WithdrawResult>> {
    val list = parseWithdrawalRecords(BitegitApi.fetchWithdrawals(BitegitSession.accessToken ?: throw IllegalStateException("Not signed in")))
    return list.firstOrNull { it.txId == id } to list
}

/** The signed-in user's balances, and the networks [coin] is withdrawn on (as the reference data names them). */
fun loadWithdrawOptions(coin: String): Pair<Map<String, Double>, List<WithdrawNetwork>> {
    val token = BitegitSession.accessToken ?: throw IllegalStateException("Not signed in")
    val balances = BitegitApi.fetchAssetBalances(token).first
    val networks = BitegitApi.depositWallets(token).firstOrNull { it.coin.equals(coin, ignoreCase = true) }?.networks.orEmpty().map { n ->
        ExchangeReferenceData.withdrawInfos.firstOrNull { it.id == n.network } ?: WithdrawNetwork(n.network, n.network, n.network, "—", "—", "—")
    }
    return balances to networks
}
