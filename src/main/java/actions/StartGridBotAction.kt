package actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.p2p.PaymentFlowAction
import kotlinx.coroutines.CoroutineScope

/**
 * The grid bot sheet's Start, in GridBotSheetContent's call form: the first commit's PaymentFlowAction kind 1, which
 * marks the start running and launches StartGridBotCoroutine with the signed-in [token], the pair [symbol] and the
 * range, grid count and investment; [refresh] counts the bots started.
 */
fun StartGridBotAction(
    scope: CoroutineScope,
    running: MutableState<Boolean>,
    token: String,
    symbol: String,
    lowerPrice: Double?,
    upperPrice: Double?,
    gridCount: Int?,
    investment: Double?,
    context: Context,
    refresh: MutableState<Int>,
): () -> Unit = PaymentFlowAction(1, scope, running, context, refresh, token, symbol, lowerPrice, upperPrice, gridCount, investment)
