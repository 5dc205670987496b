package com.fenvero.app.data

import android.content.Context
import com.fenvero.app.BuildConfig
import kotlinx.coroutines.sync.Mutex
import okhttp3.Headers

/**
 * All backend calls.
 */
class BitegitApi(
    context: Context,
    val baseUrl: String = BuildConfig.API_BASE_URL
) {
    private val prefs = context.getSharedPreferences("bitbuy", Context.MODE_PRIVATE)

    /**
     * Read from prefs on every access, so any instance using the "bitbuy" file sees the latest
     * value. apply() updates the in-memory copy at once and writes to disk later.
     */
    private var accessToken: String?
        get() = prefs.getString("access_token", null)
        set(v) = prefs.edit().putString("access_token", v).apply()

    /**
     * Same storage rule as accessToken: read on every access, written with apply().
     */
    private var refreshToken: String?
        get() = prefs.getString("refresh_token", null)
        set(v) = prefs.edit().putString("refresh_token", v).apply()

    /**
     * kotlinx Mutex is not reentrant. A coroutine that already holds it and calls lock again
     * suspends forever.
     */
    private val refreshMutex = Mutex()

    /**
     * Custom getter, so each access builds a new Headers instance.
     */
    private val jsonHeaders get() = Headers.headersOf("Content-Type", "application/json")

    data class MyAdDto(
        val id: String,
        val type: String,
        val currency: String,
        val fiatCurrency: String,
        val price: Double,
        val minAmount: Double,
        val maxAmount: Double,
        val availableAmount: Double,
        val paymentMethods: List<String>,
        val status: String,
        val remark: String = "",
        val totalAmount: Double = 0.0
    )

    // ==================== Auth ====================

    data class AuthUser(
        val id: String,
        val email: String,
        val username: String,
        val firstName: String,
        val country: String?,
        val role: String,
        val emailVerified: Boolean = false,
        val merchantStatus: String? = null,
        val does2fa: Boolean = false,
        val defaultCurrency: String = "INR",
        val lastLoginAt: String? = null
    )

    data class LoginResult(
        val message: String?,
        val user: AuthUser,
        val accessToken: String,
        val refreshToken: String
    )

    data class NotifPrefs(
        val newOrders: Boolean,
        val orderUpdates: Boolean,
        val chat: Boolean,
        val priceAlerts: Boolean,
        val email: Boolean,
        val security: Boolean
    )

    data class GridBotDto(
        val id: String,
        val symbol: String,
        val status: String,
        val lowerPrice: Double,
        val upperPrice: Double,
        val gridCount: Int,
        val investment: Double,
        val realizedPnl: Double,
        val filledBuys: Int,
        val filledSells: Int,
        val openOrders: Int,
        val createdAt: String
    )

    data class EarnPosition(
        val active: Boolean,
        val principal: Double,
        val accrued: Double,
        val aprPercent: Double,
        val minSubscribe: Double
    )
}
