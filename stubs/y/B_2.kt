// Obfuscated y.B_2: androidx.compose.animation.core.FiniteAnimationSpec.
package y

typealias B_2 = androidx.compose.animation.core.FiniteAnimationSpec<*>
