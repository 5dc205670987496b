package app.ui.screens2

import androidx.compose.runtime.mutableStateOf
import com.fenvero.app.data.SecureLockStore

/**
 * The security flags the settings screens share while the app runs: app-lock PIN, fund code, biometric
 * unlock and passkey start from SecureLockStore; `pending` is a two-factor change still waiting to finish.
 */
object SecurityState {
    val pinSet = mutableStateOf(SecureLockStore.pinSet)
    val fundSet = mutableStateOf(SecureLockStore.fundSet)
    val biometricEnabled = mutableStateOf(SecureLockStore.biometricEnabled)
    val passkeyAdded = mutableStateOf(SecureLockStore.passkeyAdded)
    val pending = mutableStateOf(false)
}
