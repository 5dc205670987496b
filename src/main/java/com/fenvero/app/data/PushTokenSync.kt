package com.fenvero.app.data

import android.util.Log
import push.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Keeps this device's FCM token registered with the backend for the signed-in
 * user. Re-registers only when forced or when the token or user changes.
 */
object PushTokenSync {
  /**
   * SupervisorJob keeps one failed launch from cancelling the scope for later calls.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  fun registerIfNeeded(force: Boolean = false) {
    // Without both a JWT and a user id, nothing runs, not even the token fetch.
    val jwt = BitegitSession.accessToken ?: return
    val userId = BitegitSession.user?.id ?: return
    scope.launch {
      try {
        val fcm: String? = FirebaseMessaging.getInstance().token.await()
        if (fcm.isNullOrBlank()) return@launch
        // Read before overwriting, or the change check below would always see equal tokens.
        val previousToken = PushTokenStore.token
        PushTokenStore.token = fcm
        Log.i("PushTokenSync", "FCM token obtained (${fcm.take(12)}…, len=${fcm.length}); registering for user $userId")
        // For example, with the same user and token and no force, no backend call is made.
        if (force || PushTokenStore.registeredForUserId != userId || previousToken != fcm) {
          BitegitApi.registerPushToken(
            accessToken = jwt,
            fcmToken = fcm,
            deviceModel = "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}".trim(),
            osVersion = "Android ${android.os.Build.VERSION.RELEASE}",
          )
          // Set only after the call returns; a throw leaves the old marker, so the next call
          // retries.
          PushTokenStore.registeredForUserId = userId
          Log.i("PushTokenSync", "push token registered with backend")
        }
      } catch (e: Throwable) {
        // Failures are only logged.
        Log.w("PushTokenSync", "push token registration failed: ${e.message}")
      }
    }
  }

  /** Clears the local registration marker, then best-effort detaches the token from the backend. */
  fun unregister() {
    val jwt = BitegitSession.accessToken
    val token = PushTokenStore.token
    // Cleared before the backend call, so a failed delete still forces re-registration later.
    PushTokenStore.markUnregistered()
    if (jwt != null && !token.isNullOrBlank()) {
      scope.launch {
        @Suppress("RunCatching")
        kotlin.runCatching { BitegitApi.deletePushToken(jwt, token) }
      }
    }
  }
}
