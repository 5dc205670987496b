/*
 * Passes a value built by e_2 from the referral code to the clipboard manager's b, then sets
 * copiedState.
 */
package app.ui.screens2

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import q0.h_2
import x0.e_2

class ReferralCopyAction(
    private val repository: ClipboardManager,
    private val referralCode: String,
    private val summaryState: MutableState<BitegitApi.ReferralSummary?>,
    private val copiedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Only hand out the code once the referral summary has loaded
        if (summaryState.value != null) {
            // The cast on the next line needs the clipboard manager to be an h_2 at runtime;
            // otherwise it throws before copiedState is set.
            val text = e_2(6, referralCode, null);
            (repository as h_2).b(text)
            copiedState.value = true
        }
    }
}
