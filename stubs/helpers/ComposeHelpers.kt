@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import node.UiNode

/** Stands for R8-outlined tails of an inline layout (see compose.ComposeOutlines): the node's key hash, its content. */
object ComposeHelpers {
    fun updateKeyHash(keyHash: Int, composer: Composer, value: Int, setKeyHash: UiNode.(Int) -> Unit) =
        compose.ComposeOutlines.applyKeyHash(keyHash, composer, value, setKeyHash)

    fun materialize(changed: Int, content: Any, updater: SkippableUpdater<UiNode>, composer: Composer, key: Int) =
        compose.ComposeOutlines.invokeMaterializer(changed, content, updater, composer, key)
}
