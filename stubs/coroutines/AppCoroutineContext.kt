package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Stands for kotlin.coroutines.EmptyCoroutineContext. */
object AppCoroutineContext {
    val EMPTY: CoroutineContext = EmptyCoroutineContext
}
