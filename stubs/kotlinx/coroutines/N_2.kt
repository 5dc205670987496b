// Obfuscated kotlinx.coroutines.N_2: kotlinx.coroutines.CoroutineScope.
package kotlinx.coroutines

typealias N_2 = CoroutineScope
