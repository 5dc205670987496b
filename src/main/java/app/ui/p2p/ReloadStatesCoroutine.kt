/*
 * Calls fetchAds with the status, list, filter and page states when invoked; its body matches
 * LoadStatesCoroutine.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

class ReloadStatesCoroutine(
    private val statusState: MutableState<Any?>,
    private val listState: MutableState<Any?>,
    private val filterState: MutableState<Any?>,
    private val pageState: MutableState<Any?>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        fetchAds(statusState, listState, filterState, pageState)
    }
}
