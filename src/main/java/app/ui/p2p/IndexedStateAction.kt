package app.ui.p2p

import androidx.compose.runtime.MutableState

/** A sheet's Confirm (kind 27): the filters already hold the picks, so it only closes the sheet. */
class IndexedStateAction(private val kind: Int, private val sheetOpen: MutableState<*>) : () -> Unit {
    override fun invoke() {
        (sheetOpen as MutableState<Any?>).value = false
    }
}
