package app.ui.buysell

import androidx.compose.runtime.MutableState
import app.ui.screens2.VerificationStatus
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The identity check a withdrawal waits on: marks it pending, asks the server for the KYC status, and records
 * whether the account is verified and when it was checked; an unverified account or a failed call leaves a
 * message. All states are written with the types the withdraw form reads (String?, Boolean, Long).
 */
@Suppress("UNCHECKED_CAST")
fun startWithdrawal(
    message: MutableState<*>,
    scope: CoroutineScope,
    pending: MutableState<*>,
    verified: MutableState<*>,
    lastChecked: MutableState<*>,
) {
    val token = BitegitSession.accessToken
    if (token == null) {
        (message as MutableState<String?>).value = "Log in to withdraw"
        return
    }
    (pending as MutableState<Boolean>).value = true
    scope.launch {
        val status = try {
            withContext(Dispatchers.IO) { BitegitApi.fetchKycStatus(token) }
        } catch (e: Exception) {
            null
        }
        pending.value = false
        (lastChecked as MutableState<Long>).value = System.currentTimeMillis()
        (verified as MutableState<Boolean>).value = status == VerificationStatus.VERIFIED
        (message as MutableState<String?>).value = when (status) {
            VerificationStatus.VERIFIED -> null
            null -> "Couldn't check your verification. Please try again."
            else -> "Complete identity verification to withdraw"
        }
    }
}
