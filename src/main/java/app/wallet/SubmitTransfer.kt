/*
 * Sends a wallet transfer built from the current form states. Coin and address are trimmed, and a
 * blank address or network is sent as null. A null userId throws before any request.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi

suspend fun submitTransfer(
    userId: String?,
    amount: Double,
    coinState: MutableState<String>,
    memoState: MutableState<String>,
    addressState: MutableState<String>,
    networkState: MutableState<String>
) = BitegitApi.walletTransfer(
    userId!!,
    coinState.value.trim(),
    memoState.value,
    amount,
    addressState.value.trim().ifBlank { null },
    networkState.value.ifBlank { null }
)
