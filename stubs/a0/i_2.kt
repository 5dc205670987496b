package a0

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.toComposePathEffect

/** Obfuscated a0.i_2: graphics AndroidPathEffect, a PathEffect over an android.graphics.PathEffect. */
class i_2(effect: android.graphics.PathEffect) {
    val pathEffect: PathEffect = effect.toComposePathEffect()
}
