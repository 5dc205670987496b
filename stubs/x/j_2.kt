// Obfuscated x.j_2: androidx.compose.animation.AnimatedContentTransitionScope.
package x

typealias j_2<S> = androidx.compose.animation.AnimatedContentTransitionScope<S>
