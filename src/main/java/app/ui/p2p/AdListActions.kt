package app.ui.p2p

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import R.DepositRepository
import kotlinx.coroutines.CoroutineScope

/**
 * An ad's Online/Offline switch as ScanCallback 1 calls it: [SubmitAction] with [setAdActiveSuspend] as its request,
 * then the my-ads list and the marketplace's offers reload and "Done" or the error shows in [snackbar].
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal suspend fun SetAdActiveSuspend(
    token: String, ad: P2PAd, active: Boolean, onDone: () -> Unit, snackbar: DepositRepository, scope: CoroutineScope,
    loaded: MutableState<*>, ads: SnapshotStateList<P2PAd>, coin: MutableState<*>, buyOffers: MutableState<*>,
    sellOffers: MutableState<*>, adsLoading: MutableState<*>,
) = SubmitAction(onDone, snackbar, { setAdActiveSuspend(token, ad, active) }, scope, loaded as MutableState<Boolean>, ads,
    coin as MutableState<Any?>, buyOffers as MutableState<Any?>, sellOffers as MutableState<Any?>, adsLoading as MutableState<Boolean>)()

/** Closes the post-ad form ([open] is the flag that shows it) once the new ad is in (ScanCallback 0). */
internal fun dismissAdForm(open: MutableState<Boolean>) {
    open.value = false
}
