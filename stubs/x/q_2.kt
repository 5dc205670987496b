// Obfuscated x.q_2: androidx.compose.animation.ContentTransform.
package x

typealias q_2 = androidx.compose.animation.ContentTransform
