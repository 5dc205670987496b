package app.ui.screens2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * What an animated content's disposable effect returns: when the content for [item] leaves the composition, it is no
 * longer among the [visible] contents of [scope]'s transition.
 */
class DisposeHandle(
    private val visible: SnapshotStateList<Any?>,
    private val item: Any?,
    private val scope: AnimatedContentTransitionScope<*>,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        visible.remove(item)
    }
}
