/*
 * Platform back callback that runs onBack when the back action is invoked, whatever mode it was
 * built with.
 */
package R

import android.window.OnBackInvokedCallback

class BackCallback(
    val onBack: () -> Unit,
    val mode: Int
) : OnBackInvokedCallback {

    override fun onBackInvoked() {
        when (mode) {
            0 -> onBack()
            else -> onBack()
        }
    }
}
