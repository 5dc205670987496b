/*
 * Passes the four strings to raiseDispute along with an empty list and returns its result.
 */
package app.ui.p2p

import com.fenvero.app.data.BitegitApi

suspend fun RaiseDisputeCoroutine(
    orderId: String,
    reason: String,
    details: String,
    evidence: String
) = BitegitApi.raiseDispute(orderId, reason, details, evidence, emptyList())
