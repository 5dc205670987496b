package app.ui.screens2

import com.fenvero.app.data.BitegitApi

private suspend fun redeemEarnJob(coin: String?) =
    BitegitApi.earnRedeem(coin!!, null, true)
