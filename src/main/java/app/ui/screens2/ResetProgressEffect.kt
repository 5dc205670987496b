/*
 * Suspends until the given animatable has animated back to zero.
 */
package app.ui.screens2

import androidx.compose.animation.core.Animatable as AnimatableValue

suspend fun ResetProgressEffect(animatable: AnimatableValue<Float, *>) {
    animatable.animateTo(0f)
}
