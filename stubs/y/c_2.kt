package y

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector

/** Obfuscated y.c_2: androidx.compose.animation.core.Animatable, wrapping one (e = snapTo, b = animateTo with a spec). */
class c_2<T, V : AnimationVector>(val animatable: Animatable<T, V>) {
    suspend fun e(targetValue: T) = animatable.snapTo(targetValue)

    suspend fun b(targetValue: T, animationSpec: AnimationSpec<T>) = animatable.animateTo(targetValue, animationSpec)
}
