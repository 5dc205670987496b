package app.ui.screens2

import androidx.compose.runtime.MutableState
import app.ui.p2p.Asset
import app.ui.p2p.GridBot
import app.ui.p2p.P2POrderState
import app.ui.p2p.P2pOrder
import app.ui.p2p.TelegramBot
import app.ui.p2p.toOrder
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The change flags of the coin detail sheets' first composition. */
object CoinDetailSheets {
    const val defaultFlags = 0
}

/**
 * Loads a screen's data for the signed-in user: the wallet's [assets], the P2P orders ([open], [completed] and
 * [cancelled]), the running [gridBot] and the server's [telegramBot]. [loading] is true while it loads; a failure goes
 * to [error] (null after a load that worked).
 */
@Suppress("FunctionName")
suspend fun InitScreenData(
    token: String, loading: MutableState<Boolean>, error: MutableState<String?>, assets: MutableState<List<Asset>>,
    open: MutableState<List<P2pOrder>>, completed: MutableState<List<P2pOrder>>, gridBot: MutableState<GridBot?>,
    telegramBot: MutableState<TelegramBot?>, cancelled: MutableState<List<P2pOrder>>,
) {
    loading.value = true
    try {
        withContext(Dispatchers.IO) {
            assets.value = BitegitApi.fetchAssetBalances(token).first.map { (symbol, amount) -> Asset(symbol, amount) }
            val orders = BitegitApi.getMyOrders(token).map { it.toOrder() }
            open.value = orders.filter { it.status.ordinal < P2POrderState.COMPLETED.ordinal }
            completed.value = orders.filter { it.status == P2POrderState.COMPLETED }
            cancelled.value = orders.filter { it.status == P2POrderState.CANCELLED }
            gridBot.value = BitegitApi.listGridBots(token, "RUNNING").firstOrNull()
            telegramBot.value = BitegitApi.oauthConfig().telegramBotUsername?.let { TelegramBot(it) }
        }
        error.value = null
    } catch (e: Exception) {
        error.value = e.message
    } finally {
        loading.value = false
    }
}
