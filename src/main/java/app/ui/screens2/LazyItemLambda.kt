/*
 * Resolves a lazy-list key or content type for the item at a given index, with kind choosing the
 * lookup. Key kinds return the lookup's result. Content-type kinds 0, 2, 4, 6 and 8 run their
 * lookup and return a fixed string, while most remaining kinds only index the list and return
 * null. Kind 27 instead treats its argument as a LazyListScope and adds one row per item.
 */
package app.ui.screens2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.p2p.LazyItemContent
import app.support.SupportTransitionSpecs

/**
 * Key and content-type lookups for lazy list items; kind 27 builds a LazyRow's items.
 */
class LazyItemLambda(
    private val items: List<*>,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(index: Any?): Any? {
        when (kind) {
            0 -> {
                // The lookup's result is not used; the content type handed back is the literal
                // string.
                SimpleListKeys.contentType.invoke(items[index as Int])
                return "simple"
            }
            1 -> return WalletListKeys.listKey.invoke(items[index as Int])
            2 -> {
                WalletListKeys.listType.invoke(items[index as Int])
                return "simple"
            }
            3 -> return WalletListKeys.cryptoKey.invoke(items[index as Int])
            4 -> {
                WalletListKeys.cryptoType.invoke(items[index as Int])
                return "crypto"
            }
            5 -> return WalletListKeys.rowKey.invoke(items[index as Int])
            6 -> {
                WalletListKeys.rowType.invoke(items[index as Int])
                return "simple"
            }
            7 -> return WalletListKeys.onchainKey.invoke(items[index as Int])
            8 -> {
                WalletListKeys.onchainType.invoke(items[index as Int])
                return "onchain"
            }
            // Indexing still throws IndexOutOfBoundsException for a bad index before null is
            // returned, for example index 3 on a three-item list.
            9 -> { items[index as Int]; return null }
            10 -> { items[index as Int]; return null }
            11 -> { items[index as Int]; return null }
            12 -> { items[index as Int]; return null }
            13 -> { items[index as Int]; return null }
            14 -> { items[index as Int]; return null }
            15 -> { items[index as Int]; return null }
            16 -> { items[index as Int]; return null }
            17 -> { items[index as Int]; return null }
            18 -> { items[index as Int]; return null }
            19 -> { items[index as Int]; return null }
            20 -> { items[index as Int]; return null }
            21 -> { items[index as Int]; return null }
            22 -> { items[index as Int]; return null }
            23 -> { items[index as Int]; return null }
            24 -> { items[index as Int]; return null }
            // Kind 25 returns whatever SupportTransitionSpecs.FADE_IN_START yields for the item.
            25 -> return SupportTransitionSpecs.FADE_IN_START.invoke(items[index as Int])
            26 -> { items[index as Int]; return null }
            27 -> {
                // Here the argument is the list scope, not an index; a value that is not a scope
                // throws ClassCastException.
                val scope = index as LazyListScope
                scope.items(
                    items.size,
                    itemContent = composableLambdaInstance(-824795346, true, LazyItemContent(items, 12))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                // Unit is returned because this kind adds items rather than answering a lookup.
                return Unit
            }
            28 -> { items[index as Int]; return null }
            else -> { items[index as Int]; return null }
        }
    }
}
