/*
 * Sends identity verification data with three photos encoded as data URLs, then reports the status
 * or an error through the given callback and states. The upload runs on the IO dispatcher, and
 * submitting is cleared before either outcome is handled.
 */
package app.ui.screens2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import android.util.Base64
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun submitKycJob(frontUri: Uri?, backUri: Uri?, selfieUri: Uri, firstName: String, lastName: String, birthDate: String, country: String, address: String, city: String, postalCode: String, idNumber: String, context: Context, submitting: MutableState<Boolean>, onResult: (VerificationStatus) -> Unit, hasError: MutableState<Boolean>, errorMessage: MutableState<String>) {
    val result = runCatching {
        withContext(Dispatchers.IO) {
            // The name is trimmed, so an empty last name gives just the first; blank address parts
            // are dropped, e.g. "1 Main St", "", "12345" becomes "1 Main St, 12345".
            BitegitApi.submitKyc(accessToken = BitegitSession.accessToken.orEmpty(), aadhaarNumber = idNumber, aadhaarFrontImage = imageData(context, frontUri), aadhaarBackImage = imageData(context, backUri), selfieWithDocumentImage = imageData(context, selfieUri), fullName = "$firstName $lastName".trim(), idType = "Aadhaar", dob = birthDate, mobile = "", address = listOf(address, city, postalCode).filter { it.isNotBlank() }.joinToString(", "), country = country)
        }
    }
    submitting.value = false
    // A returned unverified status is shown as under review; cancellation is rethrown, and other
    // errors set the message.
    result.fold(
        onSuccess = { onResult(BitegitApi.mapKycStatusString(it.status).let { s -> if (s == VerificationStatus.UNVERIFIED) VerificationStatus.UNDER_REVIEW else s }) },
        onFailure = { if (it is CancellationException) throw it; hasError.value = true; errorMessage.value = (it as? BitegitApi.ApiError)?.message ?: "Submission failed. Please try again." }
    )
}

/** A picked photo as the data URL the KYC request carries; no photo gives an empty string. */
private fun imageData(context: Context, uri: Uri?): String {
    // Reads the whole image into memory; a null uri or no stream returns early.
    val bytes = uri?.let { context.contentResolver.openInputStream(it)?.use { s -> s.readBytes() } } ?: return ""
    return "data:image/jpeg;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
}
