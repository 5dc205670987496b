package com.fenvero.app.data

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * The biometric unlock prompt as BiometricUnlockPrompt calls it. The first commit's BiometricGate.kt is an inlined copy
 * of androidx.biometric's prompt code that reaches the library's private members and stays out of the build; this
 * object hands the same calls to the library's public BiometricPrompt (weak biometric or device credential).
 */
object BiometricGate {
    // BIOMETRIC_WEAK | DEVICE_CREDENTIAL
    private const val ALLOWED = 33023

    /** True only when the manager reports success (0) for the allowed authenticators. */
    fun available(activity: FragmentActivity): Boolean = BiometricManager.from(activity).canAuthenticate(ALLOWED) == 0

    /** Shows the prompt; success and error reach [onResult] (true, false), and an unavailable sensor gives false at once. */
    fun prompt(activity: FragmentActivity, title: String, subtitle: String, onResult: (Boolean) -> Unit) {
        if (!available(activity)) {
            onResult(false)
            return
        }
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onResult(true)
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onResult(false)
        }
        val info = BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle).setAllowedAuthenticators(ALLOWED).build()
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(info)
    }
}
