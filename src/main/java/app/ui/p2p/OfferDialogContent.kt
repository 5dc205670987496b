/*
 * Restarts one of two text-field composables, AdTextArea or PnlField, with a fixed title, text and
 * change callback. The two public constructors differ only in parameter order, and that order
 * picks kind 0 or 1; the private constructor keeps the choice.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.p2p

import app.ui.p2p.P2PAdWizardKt.AdTextArea
import app.ui.p2p.P2PAdWizardKt.PnlField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class OfferDialogContent private constructor(
    private val kind: Int,
    private val title: String,
    private val onTextChange: (String) -> Unit,
    private val text: String,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    constructor(title: String, onTextChange: (String) -> Unit, text: String, changedFlags: Int) :
        this(0, title, onTextChange, text, changedFlags)

    constructor(title: String, text: String, onTextChange: (String) -> Unit, changedFlags: Int) :
        this(1, title, onTextChange, text, changedFlags)

    override fun invoke(composer: Composer, changed: Int): Unit {
        when (kind) {
            // The changed argument is unused. The stored flags, with the lowest bit set, go first,
            // in the order AdTextArea and PnlField expect.
            0 -> AdTextArea(updateChangedFlags(changedFlags or 1), onTextChange, composer, title, text)
            else -> PnlField(updateChangedFlags(changedFlags or 1), onTextChange, composer, title, text)
        }
    }
}
