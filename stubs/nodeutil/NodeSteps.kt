package nodeutil

import androidx.compose.runtime.Composer

/** Stands for R8-outlined tails of an inline layout (hands on to compose.ComposeOutlines): the node's key hash, its content. */
object NodeSteps {
    fun applyKeyHash(keyHash: Int, composer: Composer, value: Int, setKeyHash: Any) =
        compose.ComposeOutlines.applyKeyHash(keyHash, composer, value, setKeyHash)

    fun invokeMaterializer(changed: Int, content: Any, updater: Any, composer: Composer, key: Int) =
        compose.ComposeOutlines.invokeMaterializer(changed, content, updater, composer, key)
}
