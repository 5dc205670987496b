package app.input

import androidx.compose.runtime.Composer
import app.async.InputState

/**
 * Stands for foundation's internal one-argument text-field composable over the field's selection state (the copied
 * ComposeRestartLambda kind 3 recomposes it); the library doesn't expose it and nothing in the tree builds that kind:
 * plain stand-in that adds nothing to the composition.
 */
object InputViews {
    @Suppress("UNUSED_PARAMETER")
    fun InputField(state: InputState, composer: Composer, changed: Int) {}
}
