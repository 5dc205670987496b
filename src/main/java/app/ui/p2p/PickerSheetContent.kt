/*
 * Runs a stored composable lambda in one of two shapes: as a padded column body, or as a function
 * that receives an icon picked by the variant.
 */
package app.ui.p2p

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GppMaybe
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import icons.ExtraIcons

// variant selects which body runs: 0 = ad picker sheet column, 1..3 = safety notice icons
private class PickerSheetContent(
    private val content: Any,
    private val variant: Int,
) {

    /**
     * Both casts target function types, which cannot be checked at runtime, so the stored lambda
     * must match the signature its variant expects.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (variant) {
            // The body is wrapped in a Column with 16 dp of horizontal padding on each side.
            0 -> Column(Modifier.padding(horizontal = 16.dp)) {
                (content as @Composable () -> Unit)()
            }
            // Variants 1, 2 and 3-or-higher pass a shield, a verified-user and a maybe-shield icon
            // respectively to the same lambda shape.
            1 -> (content as @Composable (ImageVector) -> Unit)(ExtraIcons.shieldIcon())
            2 -> (content as @Composable (ImageVector) -> Unit)(Icons.Filled.VerifiedUser)
            else -> (content as @Composable (ImageVector) -> Unit)(Icons.Filled.GppMaybe)
        }
    }
}
