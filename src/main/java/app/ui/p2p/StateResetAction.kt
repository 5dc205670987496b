package app.ui.p2p

import androidx.compose.runtime.MutableState
import app.ui.p2p.ComposableCalls.cache

class StateResetAction(
    private val kind: Int,
    private val state: Any?
) : () -> Unit {
    /**
     * The value written depends on kind: null, "help", "support", false, ExchangeMode.P2P, or the
     * negation of readOpen(e). Kinds not listed set false, so the state must accept that value's
     * type.
     */
    override fun invoke() {
        val e = state as MutableState<Any?>
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 -> e.value = null
            12 -> e.value = "help"
            13 -> e.value = "support"
            14 -> {
                val m1 = cache
                e.value = false
            }

            15 -> e.value = false
            16 -> e.value = ExchangeMode.P2P
            17 -> e.value = null
            18 -> e.value = !readOpen(e)
            19 -> {
                val m1 = cache
                e.value = null
            }

            20, 21, 22, 23 -> e.value = null
            24 -> {
                val m1 = cache
                e.value = ""
            }

            25 -> {
                val m1 = cache
                e.value = null
            }

            26 -> e.value = false
            27 -> {
                val faqItems = P2PSubScreens.faqItems
                e.value = false
            }

            28 -> e.value = false
            else -> e.value = false
        }
    }
}
