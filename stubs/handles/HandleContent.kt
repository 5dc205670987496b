@file:JvmName("HandleContent")

package handles

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.dp
import app.async.HandleOffsetProvider
import app.async.HandleState
import app.async.SelectionHandleModifierLambda
import app.async.SelectionHandleProviderLambda
import lambdas.ProviderLambda
import kotlin.math.roundToInt

// Stand-ins for foundation's selection handle composables (internal to the library), run through the copies of
// their bodies in app.async: the icon is a Spacer with drawSelectionHandle (SelectionHandleModifierLambda), the
// handle provides the view configuration around the icon (SelectionHandleProviderLambda), placed at its position.

/** SelectionHandleIcon. */
@Composable
fun SelectionHandleIcon(modifier: Modifier, iconVisible: ProviderLambda, isLeft: Boolean) {
    val drawn = SelectionHandleModifierLambda(iconVisible, isLeft).invoke(modifier.size(25.dp), currentComposer, 0)
    Spacer(drawn as Modifier)
}

/** SelectionHandle: the handle at the provider's position, its point on the handle's top corner (left) or top-left. */
@Composable
fun SelectionHandle(
    offsetProvider: HandleOffsetProvider, isStartHandle: Boolean, direction: ResolvedTextDirection,
    handlesCrossed: Boolean, modifier: Modifier,
) {
    val isLeft = isStartHandle == (direction == ResolvedTextDirection.Ltr) != handlesCrossed
    val viewConfiguration = LocalViewConfiguration.current
    Box(Modifier.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        val position = offsetProvider.provide()
        layout(placeable.width, placeable.height) {
            if (position != geometry.Point.UNSPECIFIED) {
                val x = Float.fromBits((position shr 32).toInt()).roundToInt() - if (isLeft) placeable.width else 0
                placeable.place(x, Float.fromBits(position.toInt()).roundToInt())
            }
        }
    }) {
        SelectionHandleProviderLambda(viewConfiguration, modifier, isLeft, offsetProvider, isStartHandle)
            .invoke(currentComposer, 0)
    }
}

/** TextFieldSelectionHandle: a text field's start or end handle at the position that its selection state gives. */
@Composable
fun TextFieldSelectionHandle(isStartHandle: Boolean, direction: ResolvedTextDirection, state: HandleState) {
    SelectionHandle({ state.handlePosition(isStartHandle) }, isStartHandle, direction, false, Modifier)
}

/** A Spacer of the modifier's size. */
@Composable
fun HandleSpacer(modifier: Modifier) {
    Spacer(modifier)
}
