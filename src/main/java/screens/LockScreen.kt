/*
 * Draws the PIN lock and wires its state to two unlock paths. Typed input goes to the
 * UiActionLambda keypad handler, which is given onUnlock along with the pin and message states. A
 * launched effect runs BiometricUnlockPrompt with the hosting FragmentActivity and is given the
 * promptShown and biometricError states. The line under the field shows the keypad's message
 * first. It falls back to the biometric error only when that error is not empty.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.ui.UiActionLambda
import app.ui.screens2.BiometricUnlockPrompt
import kotlinx.coroutines.CoroutineScope

/**
 * The app lock: the 6-digit PIN of SecureLockStore opens it (onUnlock); a wrong one shows "Wrong PIN". With biometric
 * unlock on, BiometricUnlockPrompt also asks for it once, and a refused one shows its message.
 */
@Composable
fun LockScreen(onUnlock: () -> Unit) {
    val pin = remember { mutableStateOf("") }
    val message = remember { mutableStateOf<String?>(null) }
    // Keyed on onUnlock, so a new callback from the caller builds a fresh handler instead of
    // keeping one that holds the old callback.
    val keypad = remember(onUnlock) { UiActionLambda(onUnlock, pin, message, 20) }
    val promptShown = remember { mutableStateOf(false) }
    val biometricError = remember { mutableStateOf("") }
    // This is null when the context is not a FragmentActivity, and the prompt receives that null
    // as is.
    val activity = LocalContext.current as? FragmentActivity
    // Keyed on Unit, the biometric prompt runs once when the screen enters composition, not on
    // every recomposition. The cast is needed because the prompt object is passed as the effect's
    // block.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, BiometricUnlockPrompt(activity, promptShown, onUnlock, biometricError, null) as suspend CoroutineScope.() -> Unit)
    val colors = MaterialTheme.colorScheme
    Column(
        Modifier.fillMaxSize().background(colors.background).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text("Enter your PIN", color = colors.onBackground, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(24.dp))
        // Edits are not written into pin here. Each new value goes to the keypad handler, which
        // holds the pin state.
        OutlinedTextField(
            value = pin.value,
            onValueChange = { keypad(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("PIN") },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
        (message.value ?: biometricError.value.ifEmpty { null })?.let {
            Spacer(Modifier.height(8.dp))
            Text(it, color = colors.error, fontSize = 13.sp)
        }
    }
}
