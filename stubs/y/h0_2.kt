package y

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** Obfuscated y.h0_2: androidx.compose.animation.core.Transition as a lowered Crossfade child reads it (b = currentState, c = targetState as a state, c() = segment). */
class h0_2(@JvmField val transition: Transition<Any?>) {
    @JvmField val c: State<Any?> = derivedStateOf { transition.targetState }

    fun b(): Any? = transition.currentState

    fun c(): Transition.Segment<Any?> = transition.segment
}
