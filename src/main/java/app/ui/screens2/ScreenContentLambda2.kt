/*
 * Holds an icon, text and click handler and, when invoked with a Composer, draws
 * ShareDetailsScreen or MediaSection from them. The constructor used decides which: text-first
 * gives ShareDetailsScreen and icon-first gives MediaSection.
 */
package app.ui.screens2

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.components.ShareDetailsScreen

class ScreenContentLambda2 : (Composer, Int) -> Unit {
    private val mode: Int
    private val icon: ImageVector
    private val text: String
    private val onClick: () -> Unit
    private val changed: Int

    /**
     * The icon-first argument order selects mode 1.
     */
    constructor(icon: ImageVector, text: String, onClick: () -> Unit, changed: Int) {
        this.mode = 1
        this.icon = icon
        this.text = text
        this.onClick = onClick
        this.changed = changed
    }

    /**
     * The text-first order selects mode 0; the two constructors differ only in argument order.
     */
    constructor(text: String, icon: ImageVector, onClick: () -> Unit, changed: Int) {
        this.mode = 0
        this.text = text
        this.icon = icon
        this.onClick = onClick
        this.changed = changed
    }

    override operator fun invoke(composer: Composer, integer: Int) {
        when (this.mode) {
            0 -> {
                // The stored flags get their lowest bit set and go through updateChangedFlags
                // before being passed on; both branches do the same and pass arguments in the same
                // order.
                val updatedChanged = updateChangedFlags(this.changed or 1)
                ShareDetailsScreen(updatedChanged, this.onClick, composer, this.icon, this.text)
            }
            else -> {
                val updatedChanged = updateChangedFlags(this.changed or 1)
                MediaSection(updatedChanged, this.onClick, composer, this.icon, this.text)
            }
        }
    }
}

/** ScreenContentLambda2's icon-first kind: nothing shows what it draws beyond the same icon, text and click, so ShareDetailsScreen's row. */
internal fun MediaSection(changed: Int, onClick: () -> Unit, composer: Composer, icon: ImageVector, text: String) =
    ShareDetailsScreen(changed, onClick, composer, icon, text)
