/*
 * Groups small no-argument actions behind one class selected by an index. Calling invoke returns a
 * tab count, clears the stored paper-trade orders, or does nothing and returns Unit. Callers reuse
 * the shared companion instances.
 */
package app.ui.screens2

import com.fenvero.app.data.PaperTradeStore

class SectionAction(private val index: Int) : () -> Any {

    override operator fun invoke(): Any =
        when (index) {
            // Indexes 2 and 4 return the current sizes of tabNames and tradeTabs. Every other
            // index except 9 returns Unit.
            2 -> tabNames.size
            4 -> tradeTabs.size
            9 -> {
                PaperTradeStore.clearOrders()
                Unit
            }
            else -> Unit
        }

    companion object {
        @JvmField val EMPTY_ACTION = SectionAction(0)
        @JvmField val EMPTY_CLICK = SectionAction(1)
        @JvmField val ASSET_TAB_COUNT = SectionAction(2)
        @JvmField val EMPTY_DISMISS = SectionAction(3)
        @JvmField val TRADE_TAB_COUNT = SectionAction(4)
        @JvmField val EMPTY_BACK = SectionAction(5)
        @JvmField val EMPTY_CONFIRM = SectionAction(6)
        @JvmField val EMPTY_CANCEL = SectionAction(7)
        @JvmField val EMPTY_SELECT = SectionAction(8)
        @JvmField val CLEAR_ORDERS = SectionAction(9)
        @JvmField val EMPTY_REFRESH = SectionAction(10)
        @JvmField val EMPTY_CLOSE = SectionAction(11)
    }
}
