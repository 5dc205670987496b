package app.wallet

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model.d
import x.j_2

/**
 * Obfuscated app.wallet.A_2: a merged DisposableEffect block; kind 2 is AnimatedContent's item leaving: its state off
 * the visible list and out of the root scope's target sizes.
 */
@Suppress("UNCHECKED_CAST")
class A_2(
    private val currentlyVisible: SnapshotStateList<*>,
    private val targetState: Any?,
    private val rootScope: j_2<*>,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            (currentlyVisible as MutableList<Any?>).remove(targetState)
            (rootScope as j_2<Any?>).d.remove(targetState)
        }
    }
}
