package com.fenvero.app.data

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.airbnb.lottie.utils.a_2

/**
 * Notification channels registered up-front.
 */
object PushChannels {
    const val TRADES = "trades"
    const val WALLET = "wallet"
    const val SECURITY = "security"
    const val PROMOTIONS = "promotions"
    /**
     * Unknown or null message types fall back to the trades channel.
     */
    const val DEFAULT = TRADES

    /** Maps a push message type to the channel id it is routed to. */
    fun channelForType(type: String?): String = when (type?.trim()?.lowercase()) {
        "trade" -> TRADES
        "wallet" -> WALLET
        "security" -> SECURITY
        "promo", "promotion", "market" -> PROMOTIONS
        else -> DEFAULT
    }

    /** Idempotent; does nothing below Android O. */
    fun ensure(context: Context) {
        // Notification channels exist only from Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channels = listOf(
            a_2.a().also { a_2.p(it) },
            a_2.y().also { a_2.z(it) },
            a_2.A().also { a_2.B(it) },
            a_2.C().also { a_2.D(it) },
        )
        // Registering an id that already exists does not create a duplicate, so repeated calls are
        // harmless.
        nm.createNotificationChannels(channels)
    }
}
