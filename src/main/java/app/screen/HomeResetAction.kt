/*
 * Runs one of two click handlers that share a coroutine scope and four state holders. Mode 0
 * raises the dim flag, starts a refresh, clears loadingFlag and sets the route. Every other mode
 * hands all five to startWithdrawal.
 */
package app.screen

import androidx.compose.runtime.MutableState
import app.ui.buysell.startWithdrawal
import app.ui.pairpicker.AppScreen
import app.util.UiHelpers
import kotlinx.coroutines.CoroutineScope

class HomeResetAction private constructor(
    private val mode: Int,
    private val coroutineScope: CoroutineScope,
    private val dimValue: MutableState<Any?>,
    private val scrollState: MutableState<Any?>,
    private val loadingFlag: MutableState<Any?>,
    private val resultColor: MutableState<Any?>,
) : ClickAction {

    /**
     * This constructor and the next take the same types in a different order. Whether the
     * MutableState or the CoroutineScope comes first picks mode 0 or mode 1.
     */
    constructor(
        dimValue: MutableState<Any?>,
        coroutineScope: CoroutineScope,
        scrollState: MutableState<Any?>,
        loadingFlag: MutableState<Any?>,
        resultColor: MutableState<Any?>,
    ) : this(
        0,
        coroutineScope,
        dimValue,
        scrollState,
        loadingFlag,
        resultColor,
    )

    constructor(
        coroutineScope: CoroutineScope,
        dimValue: MutableState<Any?>,
        scrollState: MutableState<Any?>,
        loadingFlag: MutableState<Any?>,
        resultColor: MutableState<Any?>,
    ) : this(
        1,
        coroutineScope,
        dimValue,
        scrollState,
        loadingFlag,
        resultColor,
    )

    override fun invoke() {
        // Any mode other than 0, not only 1, takes the withdrawal branch.
        when (mode) {
            0 -> {
                val trigger = dimValue
                val sessionState = scrollState
                // The dim flag is raised before the verification status is read again. The route is reset
                // to HOME afterwards.
                trigger.value = true
                UiHelpers.startRefresh(sessionState, coroutineScope)
                val urlState = loadingFlag
                val targetStr = resultColor
                urlState.value = null
                targetStr.value = AppScreen.HOME
            }

            else -> {
                val dimState = coroutineScope
                val selectorState = dimValue
                val labelState = scrollState
                val pairState = loadingFlag
                // startWithdrawal takes the scope as its second argument, after dimValue, unlike
                // the order of the fields here.
                startWithdrawal(selectorState, dimState, labelState, pairState, resultColor)
            }
        }
    }
}
