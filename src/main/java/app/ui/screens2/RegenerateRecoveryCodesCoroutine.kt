/*
 * Asks for new recovery codes for userId, sending codesState's current value; userId must be
 * non-null, or !! throws.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi

class RegenerateRecoveryCodesCoroutine(private val userId: String?, private val codesState: MutableState<String>) {

    suspend fun regenerate(): Any? {
        return BitegitApi.regenerateRecoveryCodes(userId!!, codesState.value)
    }
}
