package kotlinx.coroutines

/** Obfuscated kotlinx.coroutines.p_2: kotlinx.coroutines.CancellableContinuation. */
typealias p_2 = CancellableContinuation<*>
