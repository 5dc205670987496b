/*
 * Suppresses visibility checks so this file can call updateChangedFlags, an internal Compose
 * runtime member, from a restart lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.wallet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs transferRecordScreen with its last arguments when its scope is recomposed.
class RecomposeUpdateLambda(
    val onClick: () -> Unit,
    val content: @Composable (Any?) -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the stored flags, with their lowest bit set, are
        // passed instead.
        transferRecordScreen(onClick, content, composer, updateChangedFlags(changedFlags or 1))
    }
}
