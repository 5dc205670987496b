package app.ui.p2p

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The back action of a help-center page ([kind] names the page): it leaves the page for the one
 * below it on [stack], or leaves the help center through [onBack] from its first page.
 */
internal class SupportChipComposer(
    private val stack: SnapshotStateList<Any?>,
    private val onBack: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (stack.size > 1) stack.removeAt(stack.lastIndex) else onBack()
    }
}
