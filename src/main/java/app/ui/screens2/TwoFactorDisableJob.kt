/*
 * Sends the entered code to turn off two-factor authentication for the token.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi

internal suspend fun twoFactorDisableJob(token: String?, codeState: MutableState<String>) {
    BitegitApi.twoFactorDisable(token!!, codeState.value)
}
