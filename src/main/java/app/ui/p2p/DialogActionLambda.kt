/*
 * Builds a no-argument handler that calls submitOffer with the same seven captured values plus a
 * request object chosen by mode. Mode 0 uses ReleaseAssetsRequest, 1 uses MarkOrderPaidAction, 2
 * uses CancelOrderAction2, and any other value uses ReleaseAssetsRequest again. Each request is
 * built from titleRes, the order and null, and a new one is constructed on every invocation.
 */
package app.ui.p2p

import androidx.compose.material3.SnackbarHostState
import app.ui.p2p.P2POrder as P2pOrder
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class DialogActionLambda(
    val mode: Int,
    val titleRes: String,
    val onResultRef: P2pOrder,
    val nativeBridgeRef: CoroutineScope,
    val contractStateRef: MutableState<Any?>,
    val optionsPublisherRef: SnackbarHostState,
    val nativeCacheRef: MutableState<Any?>,
    val selectedOptionsRef: MutableState<Any?>,
) : () -> Unit {

    override fun invoke() {
        // mode is fixed at construction, so one instance always submits the same kind of request.
        // Only the last argument differs between branches, so a change to the shared arguments
        // must be made in all four.
        when (mode) {
            0 -> submitOffer(
                titleRes,
                onResultRef,
                nativeBridgeRef,
                contractStateRef,
                optionsPublisherRef,
                nativeCacheRef,
                selectedOptionsRef,
                ReleaseAssetsRequest(titleRes, onResultRef, null)
            )

            1 -> submitOffer(
                titleRes,
                onResultRef,
                nativeBridgeRef,
                contractStateRef,
                optionsPublisherRef,
                nativeCacheRef,
                selectedOptionsRef,
                MarkOrderPaidAction(titleRes, onResultRef, null)
            )

            2 -> submitOffer(
                titleRes,
                onResultRef,
                nativeBridgeRef,
                contractStateRef,
                optionsPublisherRef,
                nativeCacheRef,
                selectedOptionsRef,
                CancelOrderAction2(titleRes, onResultRef, null)
            )

            else -> submitOffer(
                titleRes,
                onResultRef,
                nativeBridgeRef,
                contractStateRef,
                optionsPublisherRef,
                nativeCacheRef,
                selectedOptionsRef,
                ReleaseAssetsRequest(titleRes, onResultRef, null)
            )
        }
    }
}
