package app.ui.p2p

import com.fenvero.app.data.BitegitApi

/**
 * Saves the edited fields of [ad]. [price] is only sent when it is above zero.
 */
suspend fun updateAd(
    initialToken: String?,
    ad: P2PAd,
    price: Double,
    amount: Double,
    minLimit: Double,
    maxLimit: Double,
    remark: String
) {
    // Zero, negative or NaN prices become null and are not sent. For example, 0.0 becomes null and
    // 87.5 stays 87.5.
    val newPrice = price.takeIf { it > 0 }
    // Throws if the token is null.
    BitegitApi.updateAd(
        initialToken!!,
        ad.id,
        totalAmount = amount,
        minLimit = minLimit,
        maxLimit = maxLimit,
        remark = remark,
        price = newPrice
    )
}
