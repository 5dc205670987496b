/*
 * Holds every argument of showAdStep2, including the payment method and two change-flag words, so
 * that this wizard step can be restarted with the same values. Only the first flag word gets its
 * lowest bit set before updateChangedFlags; the second passes through unchanged. The changed value
 * given to invoke is not used, and the argument order must match showAdStep2 exactly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.p2p

import app.ui.p2p.P2PAdWizardKt.showAdStep2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class OfferScreen(
    private val title: String,
    private val onAccept: (String) -> Unit,
    private val subtitle: String,
    private val onDecline: () -> Unit,
    private val onCancel: () -> Unit,
    private val note: String,
    private val onNoteChange: (String) -> Unit,
    private val hint: String,
    private val onHintChange: (String) -> Unit,
    private val footer: String,
    private val footerNote: String,
    private val onFooter: () -> Unit,
    private val method: PaymentMethod,
    private val onMethod: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
) : (Composer, Int) -> Unit {
    // Re-runs the screen on recomposition with the stored change flags.
    override fun invoke(composer: Composer, changed: Int): Unit = showAdStep2(
        title, onAccept, subtitle, onDecline, onCancel, note, onNoteChange,
        hint, onHintChange, footer, footerNote, onFooter, method, onMethod,
        composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1),
    )
}
