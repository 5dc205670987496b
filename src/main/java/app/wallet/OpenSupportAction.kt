/*
 * A callback chosen by index: indexes 0 and 1 do nothing and any other index calls
 * SupportBus.open(); the companion holds one shared instance for each index from 0 to 3.
 */
package app.wallet

import com.fenvero.app.data.SupportBus

class OpenSupportAction(private val actionIndex: Int) : () -> Unit {
    companion object {
        val noOpFirst = OpenSupportAction(0)
        val noOpSecond = OpenSupportAction(1)
        val openSupportChat = OpenSupportAction(2)
        val openSupportHelp = OpenSupportAction(3)
    }

    override fun invoke(): Unit = when (actionIndex) {
        0, 1 -> Unit
        2 -> SupportBus.open()
        else -> SupportBus.open()
    }
}
