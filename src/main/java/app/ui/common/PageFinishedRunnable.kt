package app.ui.common

import androidx.compose.runtime.MutableState

/** Posted to a WebView once its page has loaded (kind 16): marks [state] loaded. */
class PageFinishedRunnable(private val state: MutableState<Any?>, private val kind: Int) : Runnable {
    override fun run() {
        state.value = true
    }
}
