/*
 * Holds the arguments for one CoinRow call and repeats that call when invoked with a composer;
 * ORing 1 into the stored changed mask sets its lowest bit, and p2 is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.wallet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ItemSummaryContent(
    private val label: String,
    private val value: String,
    private val amount: Double,
    private val onClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val flags = updateChangedFlags(changed or 1)
        CoinRow(label, value, amount, onClick, p1, flags)
    }
}
