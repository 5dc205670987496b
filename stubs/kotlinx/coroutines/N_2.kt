package kotlinx.coroutines

/** Obfuscated kotlinx.coroutines.N_2: kotlinx.coroutines.CoroutineScope. */
typealias N_2 = CoroutineScope
