package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Obfuscated androidx.compose.animation.a_2: a = the lowered AnimatedVisibility of a Transition (AnimatedEnterExitImpl),
 * handed on to the public Transition.AnimatedVisibility; its dispose check has no public counterpart and is dropped.
 */
object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        transition: Transition<*>, visible: Function1<*, *>, modifier: Modifier, enter: EnterTransition, exit: ExitTransition,
        shouldDispose: Function2<*, *, *>, content: ComposableLambda, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            (transition as Transition<Any?>).AnimatedVisibility(
                visible as (Any?) -> Boolean, modifier, enter, exit, content as @Composable AnimatedVisibilityScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
