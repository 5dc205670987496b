package app.ui.p2p

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.lambda.CollectingAction
import app.ui.invokeComposable
import kotlinx.coroutines.CoroutineScope

/** The closing item of the payment-method list: room for the page's floating Add button. */
object ListFactory {
    val trailingItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.fillMaxWidth().height(80.dp)) }
}

/** The delete request of an ad (deleteAdSuspend), with the [token] first, as the ad actions run it. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SubmitAction(token: String?, ad: P2PAd, continuation: Any?): suspend () -> Unit = { deleteAdSuspend(token, ad) }

/**
 * An ad action as a coroutine: runs [action] (SubmitAction: on success [onDone] marks the ad, the ads and the
 * marketplace reload, [report] shows "Done" or the error).
 */
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AdActionCoroutine(onDone: CollectingAction, report: R.DepositRepository, action: suspend () -> Unit, scope: CoroutineScope,
    loaded: MutableState<Any?>, ads: SnapshotStateList<*>, coin: MutableState<Any?>, buyOffers: MutableState<Any?>,
    sellOffers: MutableState<Any?>, loading: MutableState<*>, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    SubmitAction(onDone as () -> Unit, report, action, scope, loaded as MutableState<Boolean>, ads as SnapshotStateList<P2PAd>, coin, buyOffers,
        sellOffers, loading as MutableState<Boolean>)()
}

/**
 * Items of the help center list ([kind] 4, 12 and the quick-access row 4) whose drawing no caller or trace shows:
 * each keeps only its gap; the handlers they are given stay unused.
 */
class ContentLambda(private val kind: Int, private val onCreate: () -> Unit, private val state: MutableState<Any?>) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = gap(composer)
}

class StepEmpty(private val onAction: () -> Unit, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = gap(composer)
}

class QuickAccessItem(private val kind: Int, private val onClick: Function1<*, *>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = gap(composer)
}

private fun gap(composer: Composer) = invokeComposable(composer, 0) { Spacer(Modifier.fillMaxWidth().height(12.dp)) }
