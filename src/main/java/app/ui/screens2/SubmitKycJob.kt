package app.ui.screens2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun submitKycJob(frontUri: Uri?, backUri: Uri?, selfieUri: Uri, firstName: String, lastName: String, birthDate: String, country: String, address: String, city: String, postalCode: String, idNumber: String, context: Context, submitting: MutableState<Boolean>, onResult: (VerificationStatus) -> Unit, hasError: MutableState<Boolean>, errorMessage: MutableState<String>) {
    val result = runCatching {
        withContext(Dispatchers.IO) {
            BitegitApi.submitKyc(frontUri = frontUri, backUri = backUri, selfieUri = selfieUri, firstName = firstName, lastName = lastName, birthDate = birthDate, country = country, address = address, city = city, postalCode = postalCode, govId = idNumber, context = context)
        }
    }
    // Submitting is cleared before the result is handled, on success and failure alike.
    submitting.value = false
    result.fold(
        onSuccess = { onResult(BitegitApi.mapKycStatusString(it.status).let { s -> if (s == VerificationStatus.UNVERIFIED) VerificationStatus.UNDER_REVIEW else s }) },
        onFailure = { hasError.value = false; errorMessage.value = (it as? BitegitApi.ApiError)?.message ?: "Submission failed. Please try again." }
    )
}
