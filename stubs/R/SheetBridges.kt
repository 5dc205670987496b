@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package R

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import app.ui.invokeComposable

/** Stands for material3 Text as the lowered sheets call it (text.TextComposables: TextKt.Text by its JVM signature). */
typealias Texts = text.TextComposables

/** Stands for material3's ModalBottomSheet state, as the sheet's drag handle reads it. */
typealias SheetDragState = SheetState

/** Stands for material3's DropdownMenuContent (internal to the library): the menu's column, scrolled, while it shows. */
object MenuContent {
    fun render(state: MutableTransitionState<Boolean>, transformOrigin: MutableState<*>, scroll: ScrollState, modifier: Modifier,
        content: ComposableLambda, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        if (state.currentState || state.targetState) Column(modifier.verticalScroll(scroll)) { content.invoke(this, currentComposer, 6) }
    }
}

/** Stands for stringResource(id) with an explicit composer. */
object StringLookup {
    fun string(composer: Composer, id: Int): String = composer.consume(LocalContext).getString(id)
}

/** Stands for material3 Icon(imageVector, contentDescription, modifier, tint) with an explicit composer, tint packed as a long. */
object IconDraw {
    fun icon(vector: ImageVector, description: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) { Icon(vector, description, modifier, Color(tint.toULong())) }
}

/** Stands for material3 Switch and SwitchDefaults.colors (the four colours given) with an explicit composer. */
object SwitchComponent {
    @Suppress("UNCHECKED_CAST")
    fun toggle(checked: Boolean, onCheckedChange: Function1<*, *>, modifier: Modifier?, thumbContent: Any?, enabled: Boolean,
        colors: SwitchColors, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            Switch(checked, onCheckedChange as (Boolean) -> Unit, modifier ?: Modifier, enabled = defaults and 16 != 0 || enabled, colors = colors)
        }

    fun colors(checkedThumb: Long, checkedTrack: Long, uncheckedThumb: Long, uncheckedTrack: Long, composer: Composer): SwitchColors =
        composeValue(composer) {
            SwitchDefaults.colors(checkedThumbColor = Color(checkedThumb.toULong()), checkedTrackColor = Color(checkedTrack.toULong()),
                uncheckedThumbColor = Color(uncheckedThumb.toULong()), uncheckedTrackColor = Color(uncheckedTrack.toULong()))
        }

    /** The value of a composable expression, computed in [composer]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> composeValue(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T).invoke(composer, 0)
}
