/*
 * One-argument callback whose kind picks one of three jobs, each casting the shared slots
 * differently. Kind 0 adds a new ad, closes the form and reloads when signed in. Kind 1 launches
 * an online/offline toggle for an ad. Any other kind reads recognised text per camera frame and
 * keeps a running counter that announces a document and then triggers a capture.
 */
package app.ui.p2p

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import R.DepositRepository
import app.ui.screens2.capturePhoto
import app.ui.screens2.isCapturing
import app.ui.p2p.AdStatus as OnlineStatus
import app.ui.p2p.P2PAd as P2pAd
import com.fenvero.app.data.BitegitSession
import com.google.mlkit.vision.text.Text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScanCallback(
    private val kind: Int,
    private val scope: Any?,
    private val counter: Any?,
    private val listOrContext: Any?,
    private val detectedFlag: Any?,
    private val message: Any?,
    private val loadingState: Any?,
    private val busyState: Any?,
    private val stateOrText: Any?,
    private val callback: Any?
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                (listOrContext as SnapshotStateList<P2pAd>).add(0, value as P2pAd)
                dismissAdForm(counter as MutableState<Boolean>)
                (detectedFlag as MutableState<P2pTab>).value = P2pTab.ADS
                (message as MutableState<String?>).value = null
                // The reload runs only for a signed-in session; ReloadStatesCoroutine is built and
                // then invoked inside the launch.
                if (BitegitSession.isSignedIn()) {
                    val onRefresh = callback as MutableState<Any?>
                    (scope as CoroutineScope).launch {
                        ReloadStatesCoroutine(
                            loadingState as MutableState<Any?>,
                            busyState as MutableState<Any?>,
                            stateOrText as MutableState<Any?>,
                            onRefresh
                        )()
                    }
                }
            }

            1 -> {
                // Nothing happens without a token in stateOrText. Any status other than ONLINE
                // asks to go online, and ONLINE asks to go offline.
                val ad = value as P2pAd
                (stateOrText as String?)?.let { token ->
                    val willBeOnline = ad.status != OnlineStatus.ONLINE
                    (scope as CoroutineScope).launch {
                        SetAdActiveSuspend(
                            token,
                            ad,
                            willBeOnline,
                            NoOpAction.NO_OP_1,
                            callback as DepositRepository,
                            scope,
                            counter as MutableState<Int>,
                            listOrContext as SnapshotStateList<P2pAd>,
                            detectedFlag as MutableState<Boolean>,
                            message as MutableState<String?>,
                            loadingState as MutableState<Boolean>,
                            busyState as MutableState<Boolean>
                        )
                    }
                }
            }

            else -> {
                // After newlines are removed and the text is trimmed, 10 or more characters add 1
                // to the counter, and shorter text takes 1 off, stopping at 0. Example: long,
                // long, short, long, long, long gives 1, 2, 1, 2, 3, 4.
                val token = ((value as Text).text).replace("\n", "").trim()
                (counter as MutableState<Int>).value =
                    if (token.length >= 10) counter.value + 1 else maxOf(0, counter.value - 1)
                val detected = detectedFlag as MutableState<Boolean>
                // The message is set only on the first frame that reaches 3, and this branch never
                // sets detected back to false.
                if (!detected.value && counter.value >= 3) {
                    detected.value = true
                    (message as MutableState<String?>).value = "Document detected — hold still"
                }
                // A capture needs a counter of at least 5, with neither capturing nor busy set, so
                // steady frames don't start overlapping captures.
                if (!isCapturing(loadingState as MutableState<Boolean>) &&
                    !(busyState as MutableState<Boolean>).value &&
                    counter.value >= 5
                ) {
                    capturePhoto(
                        listOrContext as Context,
                        busyState,
                        loadingState,
                        stateOrText as MutableState<String?>,
                        message as MutableState<String?>,
                        (scope as CoroutineScope),
                        callback as (Any?) -> Unit
                    )
                }
            }
        }
    }
}
