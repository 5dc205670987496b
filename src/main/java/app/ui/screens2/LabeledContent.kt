/*
 * Restart lambda that calls KycStepEScreen again with its eleven stored values and the stored
 * changed flags.
 */
package app.ui.screens2

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags

class LabeledContent(val title: String, val subtitle: String, val hint: String, val caption: String, val footer: String, val tag: String, val code: String, val onClick: () -> Unit, val body: Function1<*, *>, val changedFlags: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * The changedFlags argument goes unused; the stored flags with bit 1 set, so 4 becomes 5, are
     * passed through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Each kind gives the same call.
        when (kind) {
            0 -> KycStepEScreen(title, subtitle, hint, caption, footer, tag, code, onClick, body, composer, updateChangedFlags(this.changedFlags or 1))
            1 -> KycStepEScreen(title, subtitle, hint, caption, footer, tag, code, onClick, body, composer, updateChangedFlags(this.changedFlags or 1))
            else -> KycStepEScreen(title, subtitle, hint, caption, footer, tag, code, onClick, body, composer, updateChangedFlags(this.changedFlags or 1))
        }
    }
}
