/*
 * Subscribes the typed amount of a coin; null symbol or non-numeric text throws.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi

internal suspend fun earnSubscribeJob(coinSymbol: String?, amountInput: MutableState<String>) =
    BitegitApi.earnSubscribe(coinSymbol!!, amountInput.value.toDouble())
