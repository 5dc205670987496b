package app.ui.screens2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.invokeComposable
import app.ui.p2p.P2PSignInPrompt
import com.fenvero.app.data.BitegitSession

/**
 * The single item of P2pScreenLambda kind 2, written from its caller's named arguments: signed out it asks for
 * sign-in ([onRequestSignIn]); signed in it shows the user's identity card with [searchResult], whose tap opens the
 * "kyc" route through [onNavigate]. What the other four callbacks led to no caller shows; they are kept, unused.
 */
class ScreenLambda2(
    private val onRequestSignIn: () -> Any?,
    private val onNavigate: (String) -> Unit,
    private val searchResult: VerificationStatus,
    private val currentSelection: () -> Any?,
    private val currentFilters: () -> Any?,
    private val selectedFilter: () -> Any?,
    private val sortListSnapshot: () -> Any?,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        if (!BitegitSession.isSignedIn()) P2PSignInPrompt { onRequestSignIn() } else IdentityCard(searchResult) { onNavigate("kyc") }
    }
}
