package com.fenvero.app.data

import android.content.SharedPreferences

/**
 * The FCM device-token registry: keeps the current FCM token and the user id
 * it's currently registered against, so [com.fenvero.app.data.PushTokenSync]
 * can register once per user.
 *
 * Both values live in the `bitegit_push` prefs namespace.
 */
object PushTokenStore {
  private const val PREFS = "bitegit_push"
  private const val K_TOKEN = "fcmToken"
  private const val K_REGISTERED_FOR = "registeredForUserId"

  /**
   * Mode 0 is Context.MODE_PRIVATE. Opening the prefs at object init needs
   * BitegitApplication.instance already set.
   */
  private val prefs: SharedPreferences = BitegitApplication.instance.getSharedPreferences(PREFS, 0)

  var token: String?
    get() = prefs.getString(K_TOKEN, null)
    set(value) = prefs.edit().putString(K_TOKEN, value).apply()

  var registeredForUserId: String?
    get() = prefs.getString(K_REGISTERED_FOR, null)
    set(value) = prefs.edit().putString(K_REGISTERED_FOR, value).apply()

  /** Forces a fresh register on the next sync. */
  fun markUnregistered() {
    // A missing marker never equals a user id, so the next sync registers again.
    prefs.edit().remove(K_REGISTERED_FOR).apply()
  }
}
