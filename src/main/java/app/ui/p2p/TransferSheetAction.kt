package app.ui.p2p

import androidx.compose.runtime.MutableState

class TransferSheetAction(
    private val callback: () -> Unit,
    private val sheetVisible: MutableState<Any?>,
    private val selection: MutableState<Any?>,
    private val warningVisible: MutableState<Any?>,
    private val branch: Int,
) : () -> Unit {
    override fun invoke() {
        // Branch 0 is the Confirm path. Any other branch clears the sheet and the selection to
        // null, hides the warning and always runs the callback.
        when (branch) {
            0 -> {
                sheetVisible.value = false
                // Option 1 ("I have transferred ...") shows the warning
                // instead of going on.
                if ((selection.value as Number).toInt() == 1) {
                    warningVisible.value = true
                } else {
                    // Reset the selection, then hand over to the caller.
                    selection.value = 0
                    callback.invoke()
                }
            }
            else -> {
                sheetVisible.value = null
                selection.value = null
                warningVisible.value = false
                callback.invoke()
            }
        }
    }
}
