/*
 * Bridges the OAuth deep-link bus into the sign-in screen: run suspends while collecting
 * OAuthDeepLinkBus.events, and hands each emitted link to a DeepLinkCollector built from the same
 * screen states and scope.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenvero.app.data.OAuthDeepLinkBus
import kotlinx.coroutines.CoroutineScope

internal class CollectDeepLinks(
    private val errSt: MutableState<String?>,
    private val stRef: State<String?>,
    private val loadSt: MutableState<Boolean>,
    private val tgtSt: MutableState<String?>,
    private val onLoggedIn: () -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        OAuthDeepLinkBus.events.collect(DeepLinkCollector(errSt, stRef, scope, loadSt, tgtSt, onLoggedIn))
    }
}
