/*
 * Sends one login request built from the current field states, trimming the email and adding the
 * code only in two-factor mode.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope

class LoginRequestTask(
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val codeState: MutableState<String>,
    private val modeState: MutableState<String>,
) : suspend (CoroutineScope) -> BitegitApi.LoginResult {

    /**
     * Reads the states when called, so edits made before the request starts are included; in any
     * mode other than "twofa" the code is sent as null.
     */
    override suspend fun invoke(scope: CoroutineScope): BitegitApi.LoginResult =
        BitegitApi.login(
            emailState.value.trim(),
            passwordState.value,
            if (modeState.value == "twofa") codeState.value else null,
        )
}
