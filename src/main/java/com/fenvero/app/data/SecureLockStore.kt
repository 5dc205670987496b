package com.fenvero.app.data

import android.content.Context
import android.content.SharedPreferences
import java.security.MessageDigest

/**
 * The app lock and the security settings kept on the device: the 6-digit app PIN and fund code (stored as SHA-256
 * hashes, checked on entry), and the biometric-unlock and passkey switches.
 */
object SecureLockStore {
    private const val PREFS = "bitegit_secure_lock"
    private const val K_PIN = "pinHash_v1"
    private const val K_FUND = "fundHash_v1"
    private const val K_BIOMETRIC = "biometricEnabled_v1"
    private const val K_PASSKEY = "passkeyAdded_v1"

    private val prefs: SharedPreferences
        get() = BitegitApplication.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    val pinSet: Boolean get() = prefs.contains(K_PIN)
    val fundSet: Boolean get() = prefs.contains(K_FUND)
    val biometricEnabled: Boolean get() = prefs.getBoolean(K_BIOMETRIC, false)
    val passkeyAdded: Boolean get() = prefs.getBoolean(K_PASSKEY, false)

    /** The app opens on the lock screen while a PIN or biometric unlock is set. */
    val appLocked: Boolean get() = pinSet || biometricEnabled

    fun checkPin(pin: String): Boolean = matches(K_PIN, pin)
    fun checkFundCode(code: String): Boolean = matches(K_FUND, code)

    fun setPin(pin: String) = prefs.edit().putString(K_PIN, hash(pin)).apply()
    fun setFund(code: String) = prefs.edit().putString(K_FUND, hash(code)).apply()
    fun clearPin() = prefs.edit().remove(K_PIN).apply()
    fun clearFund() = prefs.edit().remove(K_FUND).apply()

    fun updateBiometric(enabled: Boolean) = prefs.edit().putBoolean(K_BIOMETRIC, enabled).apply()
    fun updatePasskey(added: Boolean) = prefs.edit().putBoolean(K_PASSKEY, added).apply()

    private fun matches(key: String, code: String): Boolean {
        val stored = prefs.getString(key, null) ?: return false
        return stored == hash(code)
    }

    private fun hash(code: String): String =
        MessageDigest.getInstance("SHA-256").digest(code.toByteArray()).joinToString("") { "%02x".format(it) }
}
