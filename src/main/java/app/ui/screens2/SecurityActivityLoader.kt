/*
 * Loads a user's security activity events by calling securityActivity with 20.
 */
package app.ui.screens2

import com.fenvero.app.data.BitegitApi

suspend fun SecurityActivityLoader(userId: String): List<BitegitApi.ActivityEvent> =
    BitegitApi.securityActivity(userId, 20)
