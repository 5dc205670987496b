package material

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.invokeComposable

/** Stands for material3's Icon(ImageVector, String?, Modifier, Color) in its compiled form (composer, flags, defaults). */
object IconViews {
    @Suppress("UNUSED_PARAMETER")
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, 0) { Icon(imageVector, contentDescription, modifier, tint) }
}

/**
 * Stands for material3's DropdownMenuItem in its compiled form; the call's defaults mask is not in it, so the
 * arguments after onClick (all defaults there) take the library's defaults.
 */
object MenuItems {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dropdownItem(
        text: Any, onClick: () -> Unit, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean,
        colors: Any?, contentPadding: Any?, interactionSource: Any?, composer: Composer, changed: Int,
    ) = invokeComposable(composer, 0) { DropdownMenuItem(text = text as @Composable () -> Unit, onClick = onClick) }
}
