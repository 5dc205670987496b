package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.CoroutineScope

/** Stands for R8-outlined Compose helpers of the compiled form (remembered coroutine scope, node key hash, content). */
object ComposeOutlines {
    /** rememberCoroutineScope's tail: the scope wrapped so it is cancelled when it leaves the composition. */
    fun rememberScope(scope: CoroutineScope, composer: Composer): Any {
        val holder = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(holder)
        return holder
    }

    /** The emitted node's composite key hash: remembered, then set on the node. */
    @Suppress("UNCHECKED_CAST")
    fun applyKeyHash(keyHash: Int, composer: Composer, value: Int, setKeyHash: Any) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, setKeyHash as Any?.(Int) -> Unit)
    }

    /**
     * Runs a modifier's materialized content block (a ComposableLambda: a cast to a Kotlin function type would fail
     * the runtime's arity check), then opens the layout's content group.
     */
    fun invokeMaterializer(changed: Int, content: Any, updater: Any, composer: Composer, key: Int) {
        (content as ComposableLambda).invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }
}
