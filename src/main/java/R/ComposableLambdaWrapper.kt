/*
 * Function object that Compose can call to re-run a menu item composable with the arguments
 * captured at construction. The mode field picks the target: 0 calls
 * BottomSheetComposables.menuItem and any other value calls MenuItems.itemContent, both with the
 * same argument order. The composer comes from the call, but the changed mask handed on comes from
 * the captured changedFlags.
 */
package R

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import bridge.RecomposeScopeImplKt.updateChangedFlags
import interaction.InteractionTracker
import layout.ContentInsets
import ui.ElementModifier

class ComposableLambdaWrapper(
    val content: ComposableLambda,
    val onClick: () -> Unit,
    val colors: ElementModifier,
    val onLeadingChange: (Composer, Int) -> Unit,
    val onTrailingChange: (Composer, Int) -> Unit,
    val enabled: Boolean,
    val shape: AdSource,
    val elevation: ContentInsets,
    val border: InteractionTracker,
    val changedFlags: Int,
    val mode: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Setting the lowest bit before updateChangedFlags yields the mask that replaces
                // the caller's changed value; the else branch does the same.
                val invoke = updateChangedFlags(changedFlags or 1)
                BottomSheetComposables.menuItem(
                    content,
                    onClick,
                    colors,
                    onLeadingChange,
                    onTrailingChange,
                    enabled,
                    shape,
                    elevation,
                    border,
                    composer,
                    invoke
                )
            }

            else -> {
                val invoke = updateChangedFlags(changedFlags or 1)
                MenuItems.itemContent(
                    content,
                    onClick,
                    colors,
                    onLeadingChange,
                    onTrailingChange,
                    enabled,
                    shape,
                    elevation,
                    border,
                    composer,
                    invoke
                )
            }
        }
    }
}
