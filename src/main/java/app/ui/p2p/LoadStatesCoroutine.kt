/*
 * Calls fetchAds with its status, list, filter and page states each time it is invoked, the same
 * call ReloadStatesCoroutine makes.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState

class LoadStatesCoroutine(
    private val statusState: MutableState<Any?>,
    private val listState: MutableState<Any?>,
    private val filterState: MutableState<Any?>,
    private val pageState: MutableState<Any?>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        fetchAds(statusState, listState, filterState, pageState)
    }
}
