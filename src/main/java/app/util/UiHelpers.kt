package app.util

import androidx.compose.runtime.MutableState
import app.screen.SupportSubcategories
import app.ui.screens2.VerificationStatus
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object UiHelpers {
    /**
     * After sign-in: reads the account's identity verification status from the server into [status]. Without a
     * session nothing is read; a failed read keeps the status shown.
     */
    @JvmStatic
    fun startRefresh(status: MutableState<*>, scope: CoroutineScope) {
        val token = BitegitSession.accessToken ?: return
        @Suppress("UNCHECKED_CAST")
        scope.launch { SupportSubcategories(token, status as MutableState<VerificationStatus?>)() }
    }

    /** Offset.isSpecified of a packed offset: neither half is NaN. */
    @JvmStatic
    fun isSpecified(packed: Long): Boolean = !Float.fromBits((packed shr 32).toInt()).isNaN() && !Float.fromBits(packed.toInt()).isNaN()

    /** Offset(x, y) packed: the float bits of x in the high 32 bits, y in the low. */
    @JvmStatic
    fun packOffset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
