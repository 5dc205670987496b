package app.ui.p2p

import com.fenvero.app.data.BitegitApi

/** A wallet asset and the amount held. */
data class Asset(val symbol: String, val amount: Double)

/** A grid bot of the user, as the server lists it. */
typealias GridBot = BitegitApi.GridBotDto

/** The Telegram bot that Telegram sign-in and alerts go through (the server's bot username). */
data class TelegramBot(val username: String)
