package textinput

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** Stands for KeyboardOptions(keyboardType) in its compiled form (the type's int value, then the defaults mask). */
class KeyboardConfig(keyboardType: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    val options: KeyboardOptions = KeyboardOptions(
        keyboardType = when (keyboardType) {
            3 -> KeyboardType.Number
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            else -> KeyboardType.Text
        },
    )
}
