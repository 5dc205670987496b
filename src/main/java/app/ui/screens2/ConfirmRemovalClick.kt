/*
 * Implements a no-argument click callback. When 2FA is required, it rejects any code whose length
 * is not exactly six. Otherwise it clears the error, sets loading and launches
 * RemoveAddressCoroutine in the given scope.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmRemovalClick(private val requires2fa: Boolean, private val scope: CoroutineScope, private val codeInput: MutableState<String>, private val errorText: MutableState<String?>, private val loading: MutableState<Boolean>, private val address: String, private val entry: BitegitApi.WhitelistEntry, private val removing: MutableState<BitegitApi.SecurityStatus?>) : (() -> Unit) {
    override fun invoke() {
        // Only the length is checked, so any six-character input passes, and with 2FA off the code
        // is ignored.
        if (requires2fa && codeInput.value.length != 6) {
            errorText.value = "Enter your 6-digit 2FA code below to remove"
        } else {
            errorText.value = null
            loading.value = true
            scope.launch { RemoveAddressCoroutine(address, entry, codeInput, loading, removing, errorText as MutableState<String>) }
        }
    }
}
