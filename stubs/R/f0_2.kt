// Obfuscated R.f0_2: material3 menu members as the compiled code calls them (c = DropdownMenuItem with its text slot and
// click; the other arguments are the defaults).
package R

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

object f0_2 {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @Composable
    fun c(text: Any?, onClick: () -> Unit, modifier: Any?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean, colors: Any?, contentPadding: Any?, interactionSource: Any?) {
        DropdownMenuItem(text = { (text as (Composer, Int) -> Any?).invoke(currentComposer, 0) }, onClick = onClick)
    }
}
