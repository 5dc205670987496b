// Obfuscated x.s_2: androidx.compose.animation.EnterExitState.
package x

typealias s_2 = androidx.compose.animation.EnterExitState
