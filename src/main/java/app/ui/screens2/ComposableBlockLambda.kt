/*
 * Restart block that calls UserCenterScreen again with the arguments it captured and the composer
 * that Compose passes in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposition restart block that calls UserCenterScreen again with the captured arguments.
 */
class ComposableBlockLambda(
    private val content: () -> Unit,
    private val actionA: () -> Unit,
    private val actionB: () -> Unit,
    private val theme: VerificationStatus,
    private val onChange: (Any?) -> Unit,
    private val changedFlags: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedSupport: Int) {
        when (variant) {
            // Each variant value makes the same call, passing the stored flags through
            // updateChangedFlags with their lowest bit set.
            0 -> UserCenterScreenKt.UserCenterScreen(content, actionA, actionB, theme, onChange, composer, updateChangedFlags(changedFlags or 1))
            else -> UserCenterScreenKt.UserCenterScreen(content, actionA, actionB, theme, onChange, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
