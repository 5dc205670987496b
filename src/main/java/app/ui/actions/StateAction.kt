package app.ui.actions

import androidx.compose.runtime.MutableState
import app.ui.screens2.CrashCapture
import com.fenvero.app.data.PaperTradeStore

/**
 * The confirm button of the privacy page's delete dialog (kind 19): deletes what [pending] names ("crash" the crash
 * log, "trades" the local paper-trade history), puts the result line in [status] and closes the dialog.
 */
class StateAction(private val pending: MutableState<Any?>, private val status: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (pending.value) {
            "crash" -> {
                CrashCapture.clear()
                status.value = "Crash log deleted."
            }
            "trades" -> {
                PaperTradeStore.clearOrders()
                status.value = "Local paper-trade history deleted."
            }
        }
        pending.value = null
    }
}
