// Obfuscated y.a0_2: androidx.compose.runtime.State.
package y

typealias a0_2 = androidx.compose.runtime.State<*>
