package R

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.invokeComposable

/**
 * Stands for material3's DropdownMenuItem content (DropdownMenuItemContent, internal to the library) in its compiled
 * form: hands on to the public DropdownMenuItem with the same arguments.
 */
object MenuItems {
    @Suppress("UNCHECKED_CAST")
    fun itemContent(
        text: Any, onClick: () -> Unit, modifier: Modifier, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean,
        colors: MenuItemColors, contentPadding: PaddingValues, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
    ) = invokeComposable(composer, changed) {
        DropdownMenuItem(text as @Composable () -> Unit, onClick, modifier, leadingIcon as (@Composable () -> Unit)?,
            trailingIcon as (@Composable () -> Unit)?, enabled, colors, contentPadding, interactionSource)
    }

    /** The menu's vertical margin (material3 MenuVerticalMargin, 48 dp). */
    val itemDimension: Float = 48f
}
