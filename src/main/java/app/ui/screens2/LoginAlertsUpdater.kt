/*
 * Sends the chosen login-alerts flag for username to BitegitApi; username must be non-null, since
 * !! throws otherwise.
 */
package app.ui.screens2

import com.fenvero.app.data.BitegitApi

class LoginAlertsUpdater(
    private val username: String?,
    private val enabled: Boolean
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        BitegitApi.setLoginAlerts(username!!, enabled, null)
    }
}
