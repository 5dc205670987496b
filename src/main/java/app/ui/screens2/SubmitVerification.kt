package app.ui.screens2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ChatSendAction's phase 0: hands the verification form to the server (BitegitApi.submitKyc, its seven texts in that
 * method's order; the [front], [back] and [selfie] pictures as data URLs) and passes the status the server answers to
 * [onResult]; while it runs [submitting] is set, and a refusal's message goes to [error] with [failed] set.
 */
@Suppress("UNUSED_PARAMETER")
fun submitVerification(
    onResult: (String) -> Unit, context: Context, front: MutableState<String?>, error: MutableState<String?>,
    submitting: MutableState<Boolean>, failed: MutableState<Boolean>, back: MutableState<*>, selfie: MutableState<*>,
    draft: MutableState<String?>, idNumber: String, fullName: String, idType: String, dob: String, mobile: String,
    address: String, country: String, scope: CoroutineScope,
) {
    submitting.value = true
    error.value = null
    failed.value = false
    scope.launch {
        runCatching {
            withContext(Dispatchers.IO) {
                BitegitApi.submitKyc(BitegitSession.accessToken.orEmpty(), idNumber, front.value.orEmpty(), back.value?.toString().orEmpty(),
                    selfie.value?.toString().orEmpty(), fullName, idType, dob, mobile, address, country)
            }
        }.onSuccess { onResult(it.status.orEmpty()) }.onFailure { error.value = it.message; failed.value = true }
        submitting.value = false
    }
}
