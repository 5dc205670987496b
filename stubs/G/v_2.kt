package G

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder

/**
 * Obfuscated G.v_2: foundation's LazyLayoutItemContentFactory (internal there), plain: an item's content is the
 * provider's Item under the item key's saved state; its content type is the provider's.
 */
@OptIn(ExperimentalFoundationApi::class)
class v_2(private val saveableStateHolder: SaveableStateHolder, private val itemProvider: () -> Any?) {
    private val provider: LazyLayoutItemProvider get() = itemProvider() as LazyLayoutItemProvider

    fun getContentType(key: Any?): Any? {
        val index = if (key == null) -1 else provider.getIndex(key)
        return if (index in 0 until provider.itemCount) provider.getContentType(index) else null
    }

    fun getContent(index: Int, key: Any): @Composable () -> Unit = {
        saveableStateHolder.SaveableStateProvider(key) { provider.Item(index, key) }
    }
}
