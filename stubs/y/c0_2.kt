// Obfuscated y.c0_2: androidx.compose.animation.core.Transition.Segment.
package y

typealias c0_2 = androidx.compose.animation.core.Transition.Segment<*>
