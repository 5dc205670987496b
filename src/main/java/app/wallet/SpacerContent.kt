/*
 * Repeats one WalletUi.ChevronDown call with a stored color, size, changed mask and defaults mask
 * whenever it is invoked with a composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.wallet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.buysell.WalletUi

class SpacerContent(private val color: Long, private val size: Float, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val i = updateChangedFlags(changed or 1)
        WalletUi.ChevronDown(color, size, p1, i, defaults)
    }
}
