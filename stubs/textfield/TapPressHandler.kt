package textfield

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import geometry.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mathutil.Points
import kotlin.coroutines.Continuation

/**
 * Stands for a text field's tap-and-press pointer block: a press is emitted on [source] (a press still held is
 * cancelled first) and released or cancelled when the pointer lifts; a tap calls the newest handler in [onTap] with
 * the tap position. [pressedState] holds the press in progress. [completion] is the compiled form's continuation slot.
 */
class TapPressHandler(
    val scope: CoroutineScope,
    val pressedState: MutableState<*>,
    val source: MutableInteractionSource?,
    val onTap: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: PointerInputScope) {
        val pressed = pressedState as MutableState<PressInteraction.Press?>
        input.detectTapGestures(
            onPress = { offset ->
                scope.launch {
                    pressed.value?.let { source?.emit(PressInteraction.Cancel(it)) }
                    val press = PressInteraction.Press(offset)
                    source?.emit(press)
                    pressed.value = press
                }
                val released = tryAwaitRelease()
                scope.launch {
                    pressed.value?.let {
                        source?.emit(if (released) PressInteraction.Release(it) else PressInteraction.Cancel(it))
                        pressed.value = null
                    }
                }
            },
            onTap = { offset -> (onTap.value as (Any?) -> Any?).invoke(Point(Points.of(offset.x, offset.y))) },
        )
    }
}
