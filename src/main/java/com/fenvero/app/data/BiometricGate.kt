/*
 * Shows a device authentication prompt that accepts weak biometrics or the device credential, and
 * reports the outcome through a Boolean callback. available checks ALLOWED through C0.m_2, and
 * prompt stops early with false when that check fails. Otherwise prompt stores the main executor
 * and callback on an activity-scoped ViewModel and validates the prompt settings, throwing
 * IllegalArgumentException when they fail. It then finds or attaches a tagged fragment, fills in
 * its state and starts it.
 */
package com.fenvero.app.data

import C0.b_2
import Q0.h_2
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.a_2
import androidx.lifecycle.ViewModelProvider
import q2.g_2
import r.n_2
import r.q_2
import r.r_2
import r.v_2

object BiometricGate {

    // BIOMETRIC_WEAK | DEVICE_CREDENTIAL
    private const val ALLOWED = 33023

    /**
     * True only when r(ALLOWED) returns 0.
     */
    fun available(activity: FragmentActivity): Boolean {
        val mgr = C0.m_2(b_2(activity))
        return mgr.r(ALLOWED) == 0
    }

    fun prompt(
        activity: FragmentActivity,
        title: String,
        subtitle: String,
        onResult: (Boolean) -> Unit
    ) {
        // onResult(false) is called right away and no prompt appears.
        if (!available(activity)) {
            onResult(false)
            return
        }
        val executor = h_2.getMainExecutor(activity)
        // Success reports true and an error reports false. Other callbacks keep q_2's behaviour
        // and call nothing here.
        val callback = object : q_2() {
            override fun onAuthenticationSucceeded(result: r_2) = onResult(true)
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onResult(false)
        }
        val supportFragmentManager = activity.supportFragmentManager
        // ViewModelProvider(activity) returns the same v_2 instance for this activity, so each
        // prompt overwrites the executor and callback stored by the previous one.
        val vm = ViewModelProvider(activity).get(v_2::class.java)
        vm.b = executor
        vm.c = callback

        if (TextUtils.isEmpty(title)) {
            throw IllegalArgumentException("Title must be set and non-empty.")
        }
        // Throws when P.b_2.P rejects ALLOWED.
        if (!P.b_2.P(ALLOWED)) {
            throw IllegalArgumentException(
                "Authenticator combination is unsupported on API ${Build.VERSION.SDK_INT}: BIOMETRIC_WEAK | DEVICE_CREDENTIAL"
            )
        }
        val deviceCredentialAllowed = P.b_2.L(ALLOWED)
        // No negative text is ever passed here, so this throws unless P.b_2.L reports device
        // credential as allowed.
        if (TextUtils.isEmpty(null) && !deviceCredentialAllowed) {
            throw IllegalArgumentException("Negative text must be set and non-empty.")
        }
        if (!TextUtils.isEmpty(null) && deviceCredentialAllowed) {
            throw IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.")
        }
        val info = g_2(1, title, subtitle)

        // In this branch and the next one, the method only logs: onResult is never called.
        if (supportFragmentManager == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
        } else if (supportFragmentManager.K()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
        } else {
            // Reuse the attached biometric fragment or attach a new one
            var fragment = supportFragmentManager.B("androidx.biometric.BiometricFragment") as n_2?
            if (fragment == null) {
                // The new fragment is added under the same tag that B looks up, so later calls
                // reuse it. The e, x and C calls run before the fragment's activity is read below.
                fragment = n_2()
                val transaction = a_2(supportFragmentManager)
                transaction.c(0, fragment, "androidx.biometric.BiometricFragment")
                transaction.e(true)
                supportFragmentManager.x(true)
                supportFragmentManager.C()
            }
            val host = fragment.activity
            if (host == null) {
                Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
            } else {
                val state = fragment.e
                state.d = info
                state.e = null
                if (fragment.h()) {
                    // The label text comes from a string resource only when h() is true.
                    fragment.e.i = fragment.getString(2131820612)
                } else {
                    fragment.e.i = null
                }
                if (fragment.h() && C0.m_2(b_2(host)).r(255) != 0) {
                    fragment.e.l = true
                    fragment.j()
                } else if (fragment.e.n) {
                    // When e.n is set, start is deferred by posting r.m_2(fragment) on fragment.d
                    // with a 600 ms delay.
                    fragment.d.postDelayed(r.m_2(fragment), 600L)
                } else {
                    fragment.o()
                }
            }
        }
    }
}
