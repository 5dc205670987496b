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

    private val button = java.lang.invoke.MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.material3.ButtonKt"), "Button",
        java.lang.invoke.MethodType.methodType(
            Void.TYPE, Function0::class.java, androidx.compose.ui.Modifier::class.java, java.lang.Boolean.TYPE,
            androidx.compose.ui.graphics.Shape::class.java, androidx.compose.material3.ButtonColors::class.java,
            androidx.compose.material3.ButtonElevation::class.java, androidx.compose.foundation.BorderStroke::class.java,
            androidx.compose.foundation.layout.PaddingValues::class.java,
            androidx.compose.foundation.interaction.MutableInteractionSource::class.java, Function3::class.java,
            Composer::class.java, Integer.TYPE, Integer.TYPE,
        ),
    )

    /** l = material3 Button(onClick, …, content) by its JVM signature, with an explicit composer and its defaults mask. */
    @JvmStatic
    fun l(
        onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        button.invokeWithArguments(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
            composer, changed, defaults)
    }
}
