/*
 * Holds screen-wide Compose state in a process-wide singleton. Four flags (biometric, passkey,
 * fund, PIN) copy SecureLockStore once, when the object is first used, and aren't re-read later.
 * The other flags start from fixed defaults.
 */
package app.ui.screens2

import androidx.compose.runtime.mutableStateOf
import com.fenvero.app.data.SecureLockStore

object AntiPhishingStateHolder {
    val query = mutableStateOf("")
    val biometricEnabled = mutableStateOf(SecureLockStore.biometricEnabled)
    val passkeyAdded = mutableStateOf(SecureLockStore.passkeyAdded)
    val pending = mutableStateOf(false)
    val fundSet = mutableStateOf(SecureLockStore.fundSet)
    val pinSet = mutableStateOf(SecureLockStore.pinSet)
    val loginAlertsEnabled = mutableStateOf(false)
    val twoFactorEnabled = mutableStateOf(false)
    val enabled = mutableStateOf(true)
    val visible = mutableStateOf(false)
    val ready = mutableStateOf(true)
    val unlocked = mutableStateOf(true)
}
