/*
 * Restarts SocialRow with the label, options and selection callback captured when the lambda was
 * built.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags

class KeyedComposableLambda(
    val label: String,
    val options: Set<String>,
    val onSelected: (Any) -> Unit,
    val flags: Int,
    val index: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            // The incoming changed value is ignored; the captured flags, with their lowest bit
            // set, go through updateChangedFlags instead.
            0 -> SocialRow(label, options, onSelected, composer, updateChangedFlags(flags or 1))
            else -> SocialRow(label, options, onSelected, composer, updateChangedFlags(flags or 1))
        }
    }
}
