package app.util

import androidx.compose.runtime.MutableState
import app.ui.screens2.VerificationStatus
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UiHelpers {
    /**
     * After sign-in: reads the account's identity verification status from the server into [status]. Without a
     * session nothing is read; a failed read keeps the status shown.
     */
    @JvmStatic
    fun startRefresh(status: MutableState<*>, scope: CoroutineScope) {
        val token = BitegitSession.accessToken ?: return
        scope.launch {
            val fresh = try {
                withContext(Dispatchers.IO) { BitegitApi.fetchKycStatus(token) }
            } catch (e: Exception) {
                null
            }
            @Suppress("UNCHECKED_CAST")
            if (fresh != null) (status as MutableState<VerificationStatus>).value = fresh
        }
    }
}
