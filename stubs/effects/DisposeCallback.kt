package effects

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * Stands for a merged DisposableEffect body of the compiled form; [kind] 11 (the only one built) is a text field's
 * press tracking: on dispose a press still held in [first] is cancelled on the interaction source [second].
 */
class DisposeCallback(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val pressed = first as MutableState<PressInteraction.Press?>
        val source = second as MutableInteractionSource?
        return (p1 as DisposableEffectScope).onDispose {
            pressed.value?.let {
                source?.tryEmit(PressInteraction.Cancel(it))
                pressed.value = null
            }
        }
    }
}
