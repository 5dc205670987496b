/*
 * Forwards grid bot parameters to BitegitApi.createGridBot; any null argument throws
 * NullPointerException through the !! operator before the request.
 */
package app.ui.screens2

import com.fenvero.app.data.BitegitApi

internal suspend fun GridBotCreator(
    symbol: String?,
    name: String?,
    lowerPrice: Double?,
    upperPrice: Double?,
    gridCount: Int?,
    investment: Double?
) = BitegitApi.createGridBot(
    accessToken = symbol!!,
    symbol = name!!,
    lowerPrice = lowerPrice!!,
    upperPrice = upperPrice!!,
    gridCount = gridCount!!,
    investment = investment!!
)
