package actions

import androidx.compose.runtime.MutableState

/**
 * An asset picked in the picker sheet: it becomes the "from" asset on the from side, else the "to" asset, and the sheet
 * closes (the convert screen's pick). kind is the lowered lambda's case number.
 */
class PickAssetAction(
    private val side: String,
    private val symbol: String,
    private val fromState: MutableState<*>,
    private val toState: MutableState<*>,
    private val sheetState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        ((if (side == "from") fromState else toState) as MutableState<Any?>).value = symbol
        (sheetState as MutableState<Any?>).value = null
    }
}
