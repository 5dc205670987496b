package com.fenvero.app.data

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Reports the device's last known coarse location to the backend for the signed-in user (POST /auth/gps-location), with
 * whether notifications are enabled. Written from its caller, LocationPermissionRequest.
 */
object LocationSync {
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  /** Sends the newest location that any enabled provider knows; nothing without a session, the permission or a fix. */
  fun syncIfPermitted() {
    val app = BitegitApplication.instance
    val jwt = BitegitSession.accessToken ?: return
    if (ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
    val manager = app.getSystemService(LocationManager::class.java) ?: return
    val location = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time } ?: return
    val notifications = NotificationManagerCompat.from(app).areNotificationsEnabled()
    scope.launch {
      BitegitApi.sendGpsLocation(jwt, location.latitude, location.longitude, if (location.hasAccuracy()) location.accuracy else null, notifications)
    }
  }
}
