/*
 * Click handler that, once a referral summary has loaded, copies the code to the clipboard and
 * marks it submitted; clicks made before that do nothing.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.fenvero.app.data.BitegitApi

class ReferralSubmitAction(private val dispatcher: ClipboardManager, private val code: String, private val summaryState: MutableState<BitegitApi.ReferralSummary?>, private val submittedState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        if (summaryState.value != null) {
            dispatcher.setText(AnnotatedString(code))
            submittedState.value = true
        }
    }
}
