/*
 * One (Any?) -> Unit callback whose behaviour is chosen by actionKind at construction. Each kind
 * casts the incoming value to the type it expects, then writes the three shared holders in the
 * order pagerState, rememberedContext, onCheckedChange. Kind 0 is the exception: it reads
 * pagerState and may stop early.
 */
package app.screen

class TabActionHandler(
    private val pagerState: androidx.compose.runtime.MutableState<Any?>,
    private val rememberedContext: androidx.compose.runtime.MutableState<Any?>,
    private val onCheckedChange: androidx.compose.runtime.MutableState<Any?>,
    private val actionKind: Int
) : (Any?) -> Unit {
    /**
     * A value of the wrong type for the current kind throws ClassCastException before any state is
     * written.
     */
    override operator fun invoke(value: Any?) {
        when (actionKind) {
            0 -> {
                val tab = value as app.ui.pairpicker.AppScreen
                // Example: ASSETS with readBoolean false sets rememberedContext to "profile" and
                // returns, leaving onCheckedChange on the old tab. Any other tab is stored
                // directly.
                if (tab == app.ui.pairpicker.AppScreen.ASSETS) {
                    val verified = app.ui.buysell.WalletUi.readBoolean(pagerState)
                    if (!verified) {
                        rememberedContext.value = "profile"
                        return
                    }
                }
                onCheckedChange.value = tab
            }
            1 -> {
                val idType = value as app.ui.screens2.UcIdType
                pagerState.value = idType
                rememberedContext.value = true
                onCheckedChange.value = app.ui.screens2.ProfileInfo.NONE
            }
            2 -> {
                val result = value as app.ui.screens2.LivenessResult
                pagerState.value = result.selfie
                rememberedContext.value = result.video
                // Kind 2 also writes the shared SharedUiState.selectedTab, so its effect reaches
                // beyond the three holders passed in.
                app.ui.screens2.SharedUiState.selectedTab.value = result.video
                onCheckedChange.value = app.ui.screens2.ConsentStatus.NONE
            }
            3 -> {
                // Kinds 3 and 4 write the same values.
                pagerState.value = (value as String)
                rememberedContext.value = false
                onCheckedChange.value = null
            }
            4 -> {
                pagerState.value = (value as String)
                rememberedContext.value = false
                onCheckedChange.value = null
            }
            5 -> {
                val s = value as String
                pagerState.value = s
                // Kind 5 stores the same string in both pagerState and rememberedContext.
                rememberedContext.value = s
                onCheckedChange.value = null
            }
            else -> {
                val selection = value as app.wallet.DepositNetwork
                pagerState.value = selection
                rememberedContext.value = false
                // Covers actionKind 6 and above as well as negatives. onCheckedChange must already
                // hold an Int, so 2 becomes 3, and null or any other type throws.
                onCheckedChange.value = (onCheckedChange.value as Int) + 1
            }
        }
    }
}
