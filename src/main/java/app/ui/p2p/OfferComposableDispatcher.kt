/*
 * Stores a label, a checked flag and a click handler so that one class can restart any of six
 * selectable row composables, picking it by kind. Any kind outside 0 to 4 falls through to
 * tabLabel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.p2p

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags

internal class OfferComposableDispatcher(
    private val changedFlags: Int,
    private val kind: Int,
    private val onClick: () -> Unit,
    private val text: String,
    private val checked: Boolean,
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // The incoming p2 is ignored. The flags are the ones given at construction, with the
            // lowest bit set, passed through updateChangedFlags.
            0 -> SimpleRadio(text, checked, onClick, p1, updateChangedFlags(changedFlags or 1))
            1 -> P2PSheetRow(text, checked, onClick, p1, updateChangedFlags(changedFlags or 1))
            2 -> radioRow(text, checked, onClick, p1, updateChangedFlags(changedFlags or 1))
            3 -> SelectorRow(text, checked, onClick, p1, updateChangedFlags(changedFlags or 1))
            4 -> HelpfulPill(text, checked, onClick, p1, updateChangedFlags(changedFlags or 1))
            else -> tabLabel(text, checked, onClick, p1, updateChangedFlags(changedFlags or 1))
        }
    }
}
