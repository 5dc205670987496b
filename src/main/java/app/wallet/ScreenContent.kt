/*
 * Holds the arguments for one WalletUi.SectionCard call and repeats that call whenever it is
 * invoked with a composer, passing the same scope, four edge values, back action and content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.wallet

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.buysell.WalletUi

class ScreenContent(
    private val scope: BoxScope,
    private val start: Float,
    private val top: Float,
    private val end: Float,
    private val bottom: Float,
    private val onBack: () -> Unit,
    private val content: Function3<Any?, Composer, Int, Unit>,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is ignored; flags come from the stored changed mask with its lowest bit
        // set, and defaults is passed through unchanged.
        val i = updateChangedFlags(changed or 1)
        WalletUi.SectionCard(scope, start, top, end, bottom, onBack, content, p1, i, defaults)
    }
}
