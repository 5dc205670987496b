package com.fenvero.app.data

// Nested OAuth configuration and P2P advertisement and message data types.
class BitegitApi {

    /**
     * Nothing ties telegramBotUsername to the telegram flag, so it may be null while Telegram is
     * enabled.
     */
    data class OAuthConfig(
        val google: Boolean,
        val apple: Boolean,
        val telegram: Boolean,
        val telegramBotUsername: String?,
    ) {
        /**
         * Returns display names in Google, Apple, Telegram order, since buildSet keeps insertion
         * order; empty when every flag is false.
         */
        fun enabledProviders(): Set<String> =
            buildSet {
                if (google) add("Google")
                if (apple) add("Apple")
                if (telegram) add("Telegram")
            }
    }

    data class P2PAdDto(
        val id: String,
        val advertiser: String,
        val price: Double,
        val availableAmount: Double?,
        val minLimit: Double,
        val maxLimit: Double,
        val completionRate: Double,
        val orders: Int,
        val payments: List<String>,
        val merchantBadge: Int?,
        val terms: String? = null,
    )

    data class P2PMessageDto(
        val id: String,
        val sender: String,
        val role: String,
        val text: String,
        val imageBase64: String?,
        val createdAt: String?,
        val isMe: Boolean,
        val isSystem: Boolean,
        val readByBuyer: Boolean,
        val readBySeller: Boolean,
    )

}
