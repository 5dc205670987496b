/*
 * Calls the earn redeem endpoint for a coin and returns its result.
 */
package app.ui.screens2

import com.fenvero.app.data.BitegitApi

internal suspend fun redeemEarnJob(coin: String?) =
    BitegitApi.earnRedeem(coin!!, null, true)
