/*
 * Fills a lazy list with the withdraw screen's rows in a fixed order: the verification header, the
 * withdraw form, an error row only when an error is set, then the screenshot section. The class
 * only holds the shared states and the clipboard and scope, and hands each row the states it
 * needs, so several rows read and write the same objects.
 */
package app.wallet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import bridge.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.ClipboardManager
import app.ui.forms.WithdrawFormItem
import kotlinx.coroutines.CoroutineScope

class WithdrawLazyListBuilder(
    val headerState: MutableState<String>,
    val errorState: MutableState<String?>,
    val formState: MutableState<String>,
    val channel: ClipboardManager,
    private val scope: CoroutineScope,
    val amountState: MutableState<String>,
    val networkState: MutableState<WithdrawNetwork?>,
    val stepState: MutableState<Int>,
    val actionState: MutableState<String>,
    val isEnabled: Boolean,
    val sectionState: MutableState<String>,
    val resultState: MutableState<WithdrawResult?>,
    val balanceState: MutableState<String>,
    val historyState: MutableState<String>,
    val noticeState: MutableState<String>
) {

    /**
     * errorState is read here while the list is built, not inside an item, so whether the error
     * row exists depends on its value at build time.
     */
    fun build(list: LazyListScope) {
        list.item {
            // headerState is the header's code state and is also passed as stateF to the
            // screenshot item, so both rows share it.
            VerificationCodeSection(
                codeState = headerState,
                emailState = errorState
            )
        }
        list.item {
            WithdrawFormItem(
                formState,
                channel,
                scope,
                amountState,
                networkState,
                stepState,
                actionState
            )
        }
        if (errorState.value != null) {
            // The error row receives errorState through WalletComposeLambda.
            list.item(content = composableLambdaInstance(-1889411111, true, WalletComposeLambda(6, errorState)) as @Composable LazyItemScope.() -> Unit)
        }
        list.item {
            // isEnabled is a plain Boolean fixed at construction, so toggling screenshots needs a
            // new builder.
            WithdrawScreenshotItem(
                screenshotsEnabled = isEnabled,
                stateA = sectionState,
                stateB = resultState,
                stateC = balanceState,
                stateD = historyState,
                stateE = noticeState,
                stateF = headerState
            )
        }
    }
}
