// Obfuscated x.g_2: androidx.compose.animation.AnimatedContentScope.
package x

typealias g_2 = androidx.compose.animation.AnimatedContentScope
